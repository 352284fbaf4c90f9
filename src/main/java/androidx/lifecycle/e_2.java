/*
 * Gathers unrelated static helpers: ad targeting data, string interleaving, ID3 peeking, trace
 * sections, Base64, calls on script objects, a date picker, kind codes, seek tables and
 * single-byte tests. The methods share no state and can be called in any order, apart from
 * beginTrace and endTrace, which bracket one section.
 */
package androidx.lifecycle;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Trace;
import android.util.Base64;

import internal.ParsableByteArray;
import internal.FramePredicate;
import internal.Id3Decoder;
import internal.AdRequestParcel;
import internal.SeekTable;
import internal.Metadata;
import internal.Id3Peeker;
import internal.ExtractorInput;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import model.Gender;
import model.Kind;

import script.ScriptContext;

import shared.ScriptFunction;
import shared.ScriptObject;
import shared.ScriptValue;
import shared.StringValue;

import targeting.TargetingData;

import validation.ArgChecks;

public class e_2 {

    public static TargetingData toTargetingData(AdRequestParcel info, boolean isDeductibleRefund) {
        List keywords = info.keywords;
        // A null keyword list stays null rather than becoming an empty set; repeated keywords
        // collapse to one entry.
        HashSet keywordSet = keywords != null ? new HashSet<>(keywords) : null;
        int genderCode = info.genderCode;
        // Gender code 1 maps to MALE, 2 to FEMALE, and any other value, such as 0, to UNKNOWN.
        return new TargetingData(new Date(info.birthdayMillis), (genderCode == 1) ? Gender.MALE : (genderCode == 2) ? Gender.FEMALE : Gender.UNKNOWN, keywordSet, isDeductibleRefund, info.extra);
    }

    // Interleaves two strings; the first may be at most one character longer than the second.
    public static String interleave(String first, String second) {
        // Allowed differences are 0 and 1: "abc" with "de" gives "adbec", while "ab" with "abc"
        // throws.
        int length = first.length() - second.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(second.length() + first.length());
        for (int i = 0; i < first.length(); i++) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }
        return builder.toString();
    }

    public static Metadata peekId3Data(ExtractorInput input, boolean parseData) {
        FramePredicate framePredicate;
        if (parseData) {
            framePredicate = null;
        } else {
            framePredicate = Id3Decoder.NO_FRAMES_PREDICATE;
        }
        Metadata block = new Id3Peeker(17).peekId3Data(input, framePredicate);
        if (block == null) {
            return null;
        }
        // A block holding no parts is reported as null, the same as finding none, so callers test
        // only for null.
        if (block.parts.length == 0) {
            return null;
        }
        return block;
    }

    public static void endTrace() {
        // android.os.Trace exists from API 18 (JELLY_BEAN_MR2); on older devices both trace
        // helpers do nothing, so they stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.endSection();
        }
    }

    public static void beginTrace(String sectionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.beginSection(sectionName);
        }
    }


    public static String encodeBase64(byte[] bytes, boolean webSafe) {
        // The plain form keeps the standard alphabet and padding; the web-safe form uses the
        // URL-safe alphabet and drops padding, both without line breaks.
        return Base64.encodeToString(bytes, !webSafe ? Base64.NO_WRAP : Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static ScriptValue callMethod(ScriptObject object, ScriptValue target, ScriptContext context, List<ScriptValue> args) {
        StringValue name = (StringValue) target;
        if (object.has(name.value)) {
            ScriptValue member = object.get(name.value);
            if (member instanceof ScriptFunction) {
                return ((ScriptFunction) member).call(context, args);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", new Object[]{name.value}));
        } else if ("hasOwnProperty".equals(name.value)) {
            ArgChecks.requireCount("hasOwnProperty", 1, args);
            return object.has(context.evaluate(args.get(0)).asString()) ? ScriptValue.TRUE : ScriptValue.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", new Object[]{name.value}));
        }
    }

    public static byte[] decodeBase64(String input, boolean webSafe) {
        byte[] decode = Base64.decode(input, !webSafe ? Base64.NO_WRAP : Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // An empty input returns the empty array, but non-empty input that decodes to nothing
        // throws.
        if (decode.length != 0 || input.length() <= 0) {
            return decode;
        }
        throw new IllegalArgumentException(input.length() != 0 ? "Unable to decode ".concat(input) : new String("Unable to decode "));
    }

    /**
     * Shows a date picker dialog.
     * @param activity    the host activity.
     * @param initialDate the date shown first; today when null.
     * @param callback    told of the picked date.
     * @param allowFuture whether days after today can be picked.
     * @see DatePickerDialog.OnDateSetListener
     */
    public static final void showDatePicker(androidx.fragment.app.FragmentActivity activity, Date initialDate, DatePickerDialog.OnDateSetListener callback, boolean allowFuture) {
        Date shownDate = initialDate != null ? initialDate : Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(shownDate.getTime());
        // Calendar months run from 0, the form DatePickerDialog takes, so the fields pass through
        // unchanged.
        DatePickerDialog dialog = new DatePickerDialog(activity, callback, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        if (!allowFuture) {
            // The limit is the moment the dialog is built, so today stays selectable.
            dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTime().getTime());
        }

        dialog.show();
    }

    public static int kindCode(Kind kind) {
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            // Ordinal 0 gives 1, ordinal 1 gives 3, ordinal 2 gives 2, and any later ordinal gives
            // 0.
            return ordinal != 1 ? ordinal != 2 ? 0 : 2 : 3;
        }
        return 1;
    }

    public static SeekTable readSeekTable(ParsableByteArray data) {
        data.skip(1);
        int length = data.readUnsignedInt24();
        long end = ((long) data.getPosition()) + ((long) length);
        // Each entry takes 18 bytes, two 8-byte values and 2 skipped bytes, so a length of 54
        // yields 3 entries.
        int count = length / 18;
        long[] firstValues = new long[count];
        long[] secondValues = new long[count];
        for (int i = 0; i < count; i++) {
            long value = data.readLong();
            // A first value of -1 ends the table early; the arrays are trimmed to the entries read
            // so far.
            if (value != -1) {
                firstValues[i] = value;
                secondValues[i] = data.readLong();
                data.skip(2);
            } else {
                firstValues = Arrays.copyOf(firstValues, i);
                secondValues = Arrays.copyOf(secondValues, i);
                break;
            }
        }
        // Skipping to end leaves the position just past the table even after an early stop or
        // leftover bytes.
        data.skip((int) (end - ((long) data.getPosition())));
        return new SeekTable(firstValues, secondValues);
    }

    public static boolean isOneByte(byte value) {
        return value >= 0;
    }

    public static boolean isNotTrailingByte(byte value) {
        // True for signed values -64 through 127; the bytes 0x80 through 0xBF, signed -128 through
        // -65, give false.
        return value > -65;
    }

}

/*
 * Robolectric tests of e_2's static helpers, one area each: ad request targeting, string
 * interleaving, ID3 peeking, trace sections and Base64, script method calls, the date picker, and
 * kind codes with UTF-8 byte tests. A last test reads a FLAC seek table. ShadowTrace and
 * ShadowDialog let the trace and dialog tests inspect what the helpers did.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import internal.ParsableByteArray;
import internal.AdRequestParcel;
import internal.SeekTable;
import internal.Metadata;
import internal.ExtractorInput;
import model.Gender;
import model.Kind;
import script.ScriptContext;
import shared.ScriptFunction;
import shared.ScriptObject;
import shared.ScriptValue;
import shared.StringValue;
import targeting.TargetingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class e_2Test {

    @Test
    public void buildsTargetingDataFromRequest() {
        AdRequestParcel info = new AdRequestParcel();
        // The repeated "a" must collapse, so the keywords are expected as a set of two.
        info.keywords = List.of("a", "b", "a");
        info.genderCode = 2;
        info.birthdayMillis = 1000L;

        // The gender code and birthday millis are expected to come out as a Gender and a Date, and
        // the true argument as isTesting.
        TargetingData data = e_2.toTargetingData(info, true);

        assertEquals(Set.of("a", "b"), data.keywords);
        assertEquals(Gender.FEMALE, data.gender);
        assertEquals(new Date(1000L), data.birthday);
        assertTrue(data.isTesting);
    }

    @Test
    public void interleavesStrings() {
        // Characters alternate starting with the first string: a, b, c, d, e. A second string
        // longer than the first, 3 against 2, throws.
        assertEquals("abcde", e_2.interleave("ace", "bd"));
        assertThrows(IllegalArgumentException.class, () -> e_2.interleave("ab", "abc"));
    }

    @Test
    public void peeksId3FramesOnlyWhenParsingData() {
        byte[] tag = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 15, 'T', 'I', 'T', '2', 0, 0, 0, 5, 0, 0, 3, 'a', 'b', 'c', 'd'};

        // Each call gets a new ExtractorInput, so no read position carries over between peeks.
        Metadata block = e_2.peekId3Data(new ExtractorInput(tag), true);

        assertEquals("TIT2", block.parts[0].id);
        // The same bytes give null when the flag is false, and input not starting with the ID3
        // marker gives null.
        assertNull(e_2.peekId3Data(new ExtractorInput(tag), false));
        assertNull(e_2.peekId3Data(new ExtractorInput(new byte[]{'f', 'L', 'a', 'C', 0, 0, 0, 0, 0, 0}), true));
    }

    @Test
    public void tracesSectionsAndEncodesBase64() {
        e_2.beginTrace("section");
        // The shadow's section stack shows what beginTrace opened; after endTrace it is empty
        // again.
        assertEquals("section", ShadowTrace.getCurrentSections().peek());
        e_2.endTrace();
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());

        byte[] bytes = {(byte) 0xfb, (byte) 0xff};
        // With true the encoding must be exactly -_8 and decode back; with false only the round
        // trip is checked.
        assertEquals("-_8", e_2.encodeBase64(bytes, true));
        assertArrayEquals(bytes, e_2.decodeBase64("-_8", true));
        assertArrayEquals(bytes, e_2.decodeBase64(e_2.encodeBase64(bytes, false), false));
        // A lone padding character is rejected.
        assertThrows(IllegalArgumentException.class, () -> e_2.decodeBase64("=", false));
    }

    @Test
    public void callsObjectFunctionOrHasOwnProperty() {
        ScriptObject object = new ScriptObject();
        object.members.put("name", new StringValue("v"));
        object.members.put("upper", new ScriptFunction() {
            @Override
            public ScriptValue call(ScriptContext context, List<ScriptValue> args) {
                return new StringValue(args.get(0).asString().toUpperCase());
            }

            @Override
            public String asString() {
                return "upper";
            }
        });
        ScriptContext context = new ScriptContext();

        // The function member runs with the given args, upper-casing x.
        assertEquals("X", e_2.callMethod(object, new StringValue("upper"), context, List.of(new StringValue("x"))).asString());
        // hasOwnProperty on an existing key must return the shared ScriptValue.TRUE instance.
        assertSame(ScriptValue.TRUE, e_2.callMethod(object, new StringValue("hasOwnProperty"), context, List.of(new StringValue("name"))));
        // Calling a member that is not a function, or one that is absent, throws.
        assertThrows(IllegalArgumentException.class, () -> e_2.callMethod(object, new StringValue("name"), context, List.of()));
        assertThrows(IllegalArgumentException.class, () -> e_2.callMethod(object, new StringValue("missing"), context, List.of()));
    }

    @Test
    public void showsDatePickerOnGivenDate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Calendar calendar = Calendar.getInstance();
        calendar.set(2020, Calendar.MARCH, 14);

        // Shows the picker with the flag false and a listener that does nothing.
        e_2.showDatePicker(activity, calendar.getTime(), (view, year, month, day) -> { }, false);

        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2020, dialog.getDatePicker().getYear());
        assertEquals(Calendar.MARCH, dialog.getDatePicker().getMonth());
        assertEquals(14, dialog.getDatePicker().getDayOfMonth());
        // The picker's max date must be no later than now.
        assertTrue(dialog.getDatePicker().getMaxDate() <= System.currentTimeMillis());
    }

    @Test
    public void mapsKindsAndTestsUtf8Bytes() {
        // The expected codes are not in the order FIRST, SECOND, THIRD: they are 1, 3, 2.
        assertEquals(1, e_2.kindCode(Kind.FIRST));
        assertEquals(3, e_2.kindCode(Kind.SECOND));
        assertEquals(2, e_2.kindCode(Kind.THIRD));
        // Per UTF-8, a byte below 0x80 stands alone; 0xbf lies in the 0x80 to 0xbf continuation
        // range, while 0xc0 does not.
        assertTrue(e_2.isOneByte((byte) 0x7f) && !e_2.isOneByte((byte) 0x80));
        assertTrue(e_2.isNotTrailingByte((byte) 0xc0) && !e_2.isNotTrailingByte((byte) 0xbf));
    }

    @Test
    public void readsFlacSeekTableUpToPlaceholder() {
        byte[] block = new byte[4 + 36 + 2];
        block[3] = 36;
        block[11] = 5;
        block[19] = 9;
        for (int i = 22; i < 30; i++) {
            block[i] = (byte) 0xff;
        }
        ParsableByteArray parser = new ParsableByteArray(block);

        SeekTable points = e_2.readSeekTable(parser);

        // Only one point is expected, and the position stops at 40 of the 42 bytes, so the last
        // two are not read.
        assertArrayEquals(new long[]{5}, points.pointSampleNumbers);
        assertArrayEquals(new long[]{9}, points.pointOffsets);
        assertEquals(40, parser.getPosition());
    }
}

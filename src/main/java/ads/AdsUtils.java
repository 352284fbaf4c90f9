/*
 * Static helpers for the ads package. They route a coroutine exception to the context's handler or
 * the global one, read the app-id string resource and look up values in parallel arrays. They
 * format currency and compact numbers with Japanese-locale symbols, check sizes and ratios, round
 * up to steps of one or two times a power of ten, and log under the tag "Ads". The helpers keep no
 * state. Every logging method gates on isLoggable. formatCompact builds on formatDecimal, which
 * prepends the currency symbol from CurrencyPreference.
 */
package ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import ads.AdsFlags;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandlerImplKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.internal.Intrinsics;

import ha.thanh.pfm.ui.CurrencyPreference;

import kotlin.ranges.RangesKt;

import resources.ResourceStrings;

import kotlin.ExceptionsKt;

import kotlin.coroutines.CoroutineContext;

public final class AdsUtils {

    // Falls back to the global handler when the context has no handler or the handler itself fails.
    public static final void reportCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        }
        catch (Throwable handleException) {
            // If the handler rethrew the very exception it was given, it is passed on as is.
            // Otherwise the handler's failure becomes the cause of a wrapper, and the original is
            // kept as a suppressed exception so neither is lost.
            if (exception != handleException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handleException);
                ExceptionsKt.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
            return;
        }
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
    }

    /**
     * The second argument is never read. A null context throws NullPointerException with the
     * message "null reference".
     */
    public static String getGoogleAppId(Context context, String unused, String applicationId) {
        Objects.requireNonNull(context, "null reference");
        // A null or empty applicationId is replaced by ResourceStrings.defaultPackageName before
        // the "google_app_id" lookup.
        if (TextUtils.isEmpty(applicationId)) {
            applicationId = ResourceStrings.defaultPackageName(context);
        }
        return ResourceStrings.lookupString("google_app_id", context.getResources(), applicationId);
    }

    /**
     * Treats the two arrays as parallel and returns the value paired with the first entry equal to
     * key. A null key matches a null entry. Entries past the shorter array's length are ignored,
     * and the method returns null when nothing matches.
     */
    public static String lookupValue(String key, String[] replacements, String[] replacementValues) {
        int commonLength = Math.min(replacements.length, replacementValues.length);
        int index = 0;
        while (index < commonLength) {
            String replacement = replacements[index];
            if (key == null && replacement == null || key != null && key.equals(replacement)) {
                return replacementValues[index];
            }
            ++index;
        }
        return null;
    }

    public static final String formatCurrency(long value) {
        return Intrinsics.stringPlus(CurrencyPreference.CURRENCY.getCurrencySymbol(), AdsUtils.formatNumber(value));
    }

    /**
     * Japanese-locale symbols give comma grouping, so 1234567 becomes "1,234,567".
     */
    public static final String formatNumber(long value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.JAPAN));
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        String formatted = decimalFormat.format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(this)");
        return formatted;
    }

    public static final String formatCompact(long value) {
        String formatted;
        // Values from 0 to 999 are formatted as they are. Values from 1000 to 999999 are divided
        // by 1000 and get "K". Everything else, including negatives, is divided by a million and
        // gets "M".
        if (0L <= value && value <= 999L) {
            BigDecimal bigDecimal = BigDecimal.valueOf(value);
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "BigDecimal.valueOf(this)");
            formatted = AdsUtils.formatDecimal(bigDecimal);
        } else {
            float floatValue = (float)value;
            if (1000L <= value && value <= 999999L) {
                // Example: 1550 gives 1550f / 1000f = 1.55. Formatting with "#,###.#" and
                // RoundingMode.DOWN truncates that to "1.5", so the result is the currency symbol,
                // then "1.5K".
                formatted = Intrinsics.stringPlus(AdsUtils.formatDecimal(new BigDecimal(String.valueOf(floatValue / 1000f))), "K");
            } else {
                formatted = Intrinsics.stringPlus(AdsUtils.formatDecimal(new BigDecimal(String.valueOf(floatValue / 1000000f))), "M");
            }
        }
        return formatted;
    }

    /**
     * Keeps at most one fractional digit and truncates toward zero rather than rounding. The
     * currency symbol is always prefixed.
     */
    public static final String formatDecimal(BigDecimal value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###.#", new DecimalFormatSymbols(Locale.JAPAN));
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return Intrinsics.stringPlus(CurrencyPreference.CURRENCY.getCurrencySymbol(), decimalFormat.format((Object)value));
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null
                && "content".equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }

    /**
     * Integer.MIN_VALUE is rejected explicitly, since it would otherwise pass both upper bounds.
     * Example: 512×384 passes and 513×100 fails.
     */
    public static boolean isWithinMaxSize(int i, int j) {
        return i != Integer.MIN_VALUE && j != Integer.MIN_VALUE
                && i <= 512
                && j <= 384;
    }

    /**
     * A zero max yields 1. Otherwise value/max is clamped into [0, 1]: 3 of 4 gives 0.75, 5 of 4
     * gives 1 and a negative ratio gives 0.
     */
    public static final float clampedRatio(long value, long max) {
        if (max == 0L) {
            return 1f;
        }
        float ratio = RangesKt.coerceAtLeast((float)((double)value / (double)max), 0f);
        if (ratio > 1f) {
            ratio = 1f;
        }
        return ratio;
    }

    /**
     * Chooses a step from the range that value falls in. Values matching no range, including zero
     * and negatives, get a step of 100000000000.
     */
    public static final long roundUpToNiceStep(long value) {
        long step = 200000000L;
        if ((1L <= value && value <= 10L)) {
            step = 1L;
        } else if ((11L <= value && value <= 20L)) {
            step = 2L;
        } else if ((21L <= value && value <= 100L)) {
            step = 10L;
        } else if ((101L <= value && value <= 200L)) {
            step = 20L;
        } else if ((201L <= value && value <= 1000L)) {
            step = 100L;
        } else if ((1001L <= value && value <= 2000L)) {
            step = 200L;
        } else if ((2001L <= value && value <= 10000L)) {
            step = 1000L;
        } else if ((10001L <= value && value <= 20000L)) {
            step = 2000L;
        } else if ((20001L <= value && value <= 100000L)) {
            step = 10000L;
        } else if ((100001L <= value && value <= 200000L)) {
            step = 20000L;
        } else if ((200001L <= value && value <= 1000000L)) {
            step = 100000L;
        } else if ((1000001L <= value && value <= 2000000L)) {
            step = 200000L;
        } else if ((2000001L <= value && value <= 10000000L)) {
            step = 1000000L;
        } else if ((10000001L <= value && value <= 20000000L)) {
            step = 2000000L;
        } else if ((20000001L <= value && value <= 100000000L)) {
            step = 10000000L;
        } else if ((100000001L <= value && value <= 200000000L)) {
            step = 20000000L;
        } else if ((200000001L <= value && value <= 1000000000L)) {
            step = 100000000L;
        } else if (!(1000000001L <= value && value <= 2000000000L)) {
            // values in 1000000001..2000000000 keep the initial step
            if ((200000001L <= value && value <= 1000000000L)) {
                step = 1000000000L;
            } else if ((1000000000L <= value && value <= 2000000000L)) {
                step = 2000000000L;
            } else if ((2000000001L <= value && value <= 10000000000L)) {
                step = 10000000000L;
            } else if ((10000000001L <= value && value <= 20000000000L)) {
                step = 20000000000L;
            } else {
                step = 100000000000L;
            }
        }
        // Rounds up to the next multiple of step. Example: 150 has step 20, so 150 / 20 = 7 and
        // the result is (7 + 1) × 20 = 160. Exact multiples are left as they are.
        if (value % step != 0L) {
            long n = value / step;
            // Turns truncating division into floor division when value and step differ in sign.
            // For -5 with the fallback step, n goes from 0 to -1, so the rounded value is 0.
            if ((value ^ step) < 0 && n * step != value) {
                --n;
            }
            value = (n + 1L) * step;
        }
        // The result is at least 10. For example, 5 has step 1, stays 5 and is raised to 10, and 0
        // also returns 10.
        return RangesKt.coerceAtLeast(value, 10L);
    }

    public static void logVerbose(String message) {
        if (AdsUtils.isVerboseEnabled()) {
            Log.v("Ads", message);
        }
    }

    public static void logVerboseWithThrowable(String message, Throwable error) {
        if (AdsUtils.isVerboseEnabled()) {
            Log.v("Ads", message, error);
        }
    }

    /**
     * Verbose output needs both the platform log level and the AdsFlags.verboseLogging flag.
     */
    public static boolean isVerboseEnabled() {
        return AdsUtils.isLoggable(Log.VERBOSE) && (Boolean) AdsFlags.verboseLogging.getValue();
    }

    public static void logDebug(String message) {
        if (AdsUtils.isLoggable(Log.DEBUG)) {
            Log.d("Ads", message);
        }
    }

    public static void logDebugWithThrowable(String message, Throwable error) {
        if (AdsUtils.isLoggable(Log.DEBUG)) {
            Log.d("Ads", message, error);
        }
    }

    public static void logError(String message) {
        if (AdsUtils.isLoggable(Log.ERROR)) {
            Log.e("Ads", message);
        }
    }

    public static void logError(String message, Throwable error) {
        if (AdsUtils.isLoggable(Log.ERROR)) {
            Log.e("Ads", message, error);
        }
    }

    public static void logInfo(String message) {
        if (AdsUtils.isLoggable(Log.INFO)) {
            Log.i("Ads", message);
        }
    }

    public static void logWarning(String message) {
        if (AdsUtils.isLoggable(Log.WARN)) {
            Log.w("Ads", message);
        }
    }

    public static void logWarningWithThrowable(String message, Throwable error) {
        if (AdsUtils.isLoggable(Log.WARN)) {
            Log.w("Ads", message, error);
        }
    }

    public static String addCallerLine(String message) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length >= 4) {
            int line = stackTrace[3].getLineNumber();
            int size = message.length();
            // The extra capacity of 13 covers " @" plus up to 11 characters of an int such as
            // -2147483648.
            StringBuilder stringBuilder = new StringBuilder(13 + size);
            stringBuilder.append(message);
            stringBuilder.append(" @").append(line);
            message = stringBuilder.toString();
        }
        return message;
    }

    public static void logWarningWithCaller(String message, Throwable error) {
        if (AdsUtils.isLoggable(Log.WARN)) {
            String messageWithCaller = AdsUtils.addCallerLine(message);
            if (error != null) {
                AdsUtils.logWarningWithThrowable(messageWithCaller, error);
            } else {
                AdsUtils.logWarning(messageWithCaller);
            }
        }
    }

    /**
     * WARN, ERROR and ASSERT always pass. Lower levels pass only when Log.isLoggable allows them
     * for the tag "Ads".
     */
    public static boolean isLoggable(int level) {
        return level >= Log.WARN || Log.isLoggable("Ads", level);
    }
}

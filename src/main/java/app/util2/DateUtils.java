/*
 * Date helpers built on java.util.Calendar in the default time zone, plus small converters for
 * results and value trees. The day, week and month bounds reuse each other: endOfMonth and
 * endOfWeek finish with endOfDay, endOfWeek steps with plusDays, and formatRelativeDay tests today
 * and yesterday through isSameDay and plusDays. Other dates go to DateFormatter with a numeric
 * style code. The remaining methods turn coroutine results into failures or cancellable wrappers,
 * plain objects into values, and entities into value trees by recursion.
 */
package app.util2;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.functions.Function1;

import ha.thanh.pfm.R;

import adsdebug.AdDebugLogUpdater;
import adsinternal.AdDebugLogState;
import adsinternal.AdFlags;
import adsinternal.AdFuture;
import adsinternal.AdFutures;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import coroutines.CancellableResult;
import kotlinx.coroutines.CompletedExceptionally;

import values.BooleanValue;
import values.Entity;
import values.NamedListValue;
import values.NumberValue;
import values.StringValue;
import values.Value;

import app.data.StringResources;
import app.util.core.Result;
import app.util.core.Unit;
import kotlin.coroutines.Continuation;
import ads.AdsUtils;
import format.DateFormatter;
import results.Failures;

public class DateUtils {
    public static final String formatRelativeDay(Date date) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTimeInMillis(date.getTime());

        int resId;
        Calendar cal = Calendar.getInstance();
        // Today is tested first, then the day before now; a future date or one earlier than
        // yesterday falls through to the formatted form.
        if (isSameDay(cal.getTime(), date)) {
            resId = R.string.today;
        } else if (isSameDay(plusDays(cal.getTime(), -1), date)) {
            resId = R.string.yesterday;
        } else {
            return DateFormatter.formatDate(6, date, null, 2, null);
        }
        return StringResources.getResourceString("App.INSTANCE.applicationContext", resId, "context.getString(id)");
    }

    public static void refreshDebugLogEnablement(Context context) {
        Object lock = AdDebugLogState.lock;
        // Developer settings are read only when this flag is on; if reading them throws, the error
        // is logged and the device is treated as not in debug mode.
        boolean checkSettings = (Boolean) AdFlags.checkDebugSettings.value();
        boolean isDebug = false;
        if (checkSettings) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
                    isDebug = true;
                }
            } catch (Exception e) {
                AdsUtils.logError("Fail to determine debug setting.", e);
            }
        }

        if (!isDebug) {
            return;
        }
        boolean isAlreadyEnabled;
        // The enabled flag is read under the shared lock, but the update below runs outside it.
        synchronized(AdDebugLogState.lock) {
            isAlreadyEnabled = AdDebugLogState.enabled;
        }
        if (!isAlreadyEnabled) {
            // The update runs only when logging is not yet on, and its failures are reported
            // through AdFutures rather than thrown here.
            AdFuture update = new AdDebugLogUpdater(context).updateEnablement();
            AdsUtils.logInfo("Updating ad debug logging enablement.");
            AdFutures.reportFailures(update, "AdDebugLogUpdater.updateEnablement");
        }
    }

    public static void checkArgument(boolean value, String message) {
        if (!value) {
            throw new IllegalArgumentException(message);
        }
    }

    public static final int getDayOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static final String formatDay(Date date) {
        return String.valueOf(getDayOfMonth(date));
    }

    public static final int getDayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        return day != -1 ? day : 7;
    }

    public static final Date endOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Sets hour 23, minute 59, second 59 and millisecond 999.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    public static final Date endOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Go to day 1, add one month, then step back one day to reach the last day. For day 15 of
        // a 30-day month: day 1, then day 1 of the next month, then back to day 30, at the end of
        // that day.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date time = endOfDay(cal.getTime());
        return time;
    }

    public static final String formatAsDateString(Date date) {
        // Each format helper passes its own style code to DateFormatter with the same remaining
        // arguments; only the code differs.
        return DateFormatter.formatDate(3, date, null, 2, null);
    }

    public static final String formatAsHourString(Date date) {
        return DateFormatter.formatDate(11, date, null, 2, null);
    }

    public static final String formatAsMonthString(Date date) {
        return DateFormatter.formatDate(2, date, null, 2, null);
    }

    public static final String formatAsWeekdayString(Date date) {
        return DateFormatter.formatDate(8, date, null, 2, null);
    }

    public static final boolean isSameDay(Date date, Date another) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(another);
        // Day of month, month and year are all read in the default time zone.
        return (cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH))
                && (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH))
                && (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR));
    }

    public static final boolean isSameMonth(Date date, Date another) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(another);
        // Day of month is ignored; month and year are read in the default time zone.
        return (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH))
                && (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR));
    }

    public static final Date minusOneYear(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar pins 29 February to 28 February in a non-leap year.
        cal.add(Calendar.YEAR, -1);
        return cal.getTime();
    }

    public static final int calculateHashCapacity(int capacity) {
        // Sizes a hash table so the count fits under a 0.75 load factor: 12 gives 12 / 0.75 + 1 =
        // 17. Counts 0 to 2 just add one, negative counts come back unchanged, and from 2^30 up
        // the result is Integer.MAX_VALUE.
        if (capacity >= 0) {
            if (capacity < 3) {
                capacity++;
            } else if (capacity < 1073741824) {
                capacity = (int) (capacity / 0.75f + 1.0f);
            } else {
                capacity = Integer.MAX_VALUE;
            }
        }
        return capacity;
    }

    public static final Date plusDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // A negative count moves backwards, and Calendar carries over month and year, so 31
        // January plus one day gives 1 February.
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    public static final Date plusMonths(Date date, int months) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar clamps the day to the target month's length, so 31 January plus one month gives
        // 28 or 29 February.
        cal.add(Calendar.MONTH, months);
        return cal.getTime();
    }

    /**
     * A CompletedExceptionally becomes a failure carrying its cause; anything else passes through. The
     * continuation is not used.
     */
    public static final <T> Object unwrapResult(Object result, Continuation<? super T> cont) {
        if (result instanceof CompletedExceptionally) {
            return Failures.create(((CompletedExceptionally) result).cause);
        } else {
            return result;
        }
    }

    /**
     * The result is midnight in the default time zone.
     */
    public static final Date startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public static final Date startOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Day 1 at midnight in the default time zone, the counterpart of endOfMonth.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public static final Date endOfWeek(Date date) {
        // The week ends on Saturday: for a Wednesday, day 4, this adds 7 - 4 = 3 days and takes
        // the end of that Saturday; a Saturday adds none.
        return endOfDay(plusDays(date, 7 - getDayOfWeek(date)));
    }

    public static final <T> Object wrapWithOnCancel(Object result,
                                                   Function1<? super Throwable, Unit> onCancellation) {
        // A failed result becomes a CompletedExceptionally holding its exception and drops the handler. A
        // success is wrapped with the handler only when one is given.
        Throwable exception = Result.exceptionOrNull(result);
        if (exception == null) {
            if (onCancellation != null) {
                return new CancellableResult(result, onCancellation);
            } else {
                return result;
            }
        } else {
            return new CompletedExceptionally(exception, false);
        }
    }

    public static Value toJsonPrimitive(Object value) {
        // Null maps to Value.NULL rather than throwing; any type other than String, Double, Long,
        // Integer or Boolean throws IllegalArgumentException.
        if (value == null) {
            return Value.NULL;
        }

        if (value instanceof String) {
            return new StringValue((String) value);
        }

        if (value instanceof Double) {
            return new NumberValue((Double) value);
        }

        if (value instanceof Long) {
            // Long and Integer widen to double for NumberValue, so a Long beyond 2^53 loses its
            // low digits.
            return new NumberValue(((Long) value).doubleValue());
        }

        if (value instanceof Integer) {
            return new NumberValue(((Integer) value).doubleValue());
        }

        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }

        throw new IllegalArgumentException("Invalid value type");
    }

    public static Value convertEntity(Entity entity) {
        if (entity == null) {
            return Value.MISSING_ENTITY;
        }

        // Dispatch uses the ordinal of the entity's type, so the cases follow the declaration
        // order of that enum: 0 throws, 1 to 3 are scalars, 4 is a named list, and any other
        // ordinal throws IllegalStateException.
        switch (entity.getType().ordinal()) {
            case 0:
                throw new IllegalArgumentException("Unknown type found."
                        + " Cannot convert entity");
            case 1:
                // A missing string uses the shared MISSING_STRING value, while a missing number or
                // boolean becomes a value holding null.
                return entity.hasStringValue()
                        ? new StringValue(entity.getStringValue()) : Value.MISSING_STRING;
            case 2:
                return entity.hasNumberValue()
                        ? new NumberValue(entity.getNumberValue()) : new NumberValue(null);
            case 3:
                return entity.hasBooleanValue()
                        ? new BooleanValue(entity.getBooleanValue()) : new BooleanValue(null);
            case 4:
                List<Entity> entityList = entity.getListItems();
                List<Value> formattedList
                        = new ArrayList<>();
                // Each item is converted by recursion, so a null item becomes MISSING_ENTITY and a
                // nested unknown type throws out of the whole call.
                for (Entity item : entityList) {
                    formattedList.add(convertEntity(item));
                }
                String key = entity.getKey();
                return new NamedListValue(key, formattedList);
            default:
                throw new IllegalStateException("Invalid entity: " + entity);
        }
    }
}

/*
 * Room type converters that map a Date to a nullable Long of epoch milliseconds and back.
 */
package ha.thanh.pfm.data;

import androidx.room.TypeConverter;

import java.util.Date;

import app.util.Utils;

/**
 * Stores dates as epoch milliseconds.
 */
public final class DateConverter {

    @TypeConverter
    public static Date fromMillis(Long millis) {
        // A null column value reads back as a null Date.
        return millis == null ? null : new Date(millis);
    }

    @TypeConverter
    public static Long toMillis(Date date) {
        return Utils.toMillis(date);
    }
}

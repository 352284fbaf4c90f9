package format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date by pattern id.
 */
public final class DateFormatter {

    private static String pattern(int id) {
        switch (id) {
            case 1:
                // Weekly chart bar label.
                return "dd/MM";
            case 2:
            case 11:
                // Record row time, and the reminder time that is parsed back with "HH:mm".
                return "HH:mm";
            case 3:
                // Today on the home header.
                return "EEE, dd MMM yyyy";
            case 5:
            case 6:
                // A record's date, and a day that is neither today nor yesterday.
                return "EEE, dd/MM/yyyy";
            case 8:
                // Month titles.
                return "MMMM yyyy";
            case 9:
                // Monthly chart bar label.
                return "MMM";
            default:
                throw new IllegalArgumentException("Unknown date pattern " + id);
        }
    }

    /**
     * Kotlin default-argument form: bit 2 of mask leaves the locale at the default one.
     */
    public static String formatDate(int id, Date date, Locale locale, int mask, Object unused) {
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
        }
        return new SimpleDateFormat(pattern(id), locale).format(date);
    }
}

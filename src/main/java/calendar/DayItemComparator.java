package calendar;

import java.util.Comparator;

import media.MediaUtils;

/**
 * Orders days from the latest to the earliest.
 */
public final class DayItemComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T o1, T o2) {
        DayItem first = (DayItem) o1;
        DayItem second = (DayItem) o2;
        return MediaUtils.compareNullable(second.time, first.time);
    }
}

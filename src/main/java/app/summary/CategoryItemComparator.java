/*
 * Orders ListItem.CategoryItem entries by passing the first item's summary total and then the
 * second's to MediaUtils.compareNullable. Any other item type fails the cast with
 * ClassCastException.
 */
package app.summary;

import java.util.Comparator;

import media.MediaUtils;

public final class CategoryItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        ListItem.CategoryItem categoryItem1 = (ListItem.CategoryItem) first;
        ListItem.CategoryItem categoryItem2 = (ListItem.CategoryItem) second;
        return MediaUtils.compareNullable(categoryItem1.categorySummary.totalExpense, categoryItem2.categorySummary.totalExpense);
    }
}

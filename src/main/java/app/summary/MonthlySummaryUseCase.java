/*
 * Builds a MonthlySummary from RecordsAndTime. It groups the records by categoryId in first-seen
 * order, finds the largest group sum, and makes one CategorySummary per group with that group's
 * share and whether input.time falls in the current month. It then sorts the summaries, adds up
 * their totals and counts the records.
 */
package app.summary;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.AdsUtils;
import app.record.TransactionRecord;
import app.usecase.UseCase;
import kotlin.collections.CollectionsKt;
import app.util2.DateUtils;
import categoryedit.CategoryRepository;
import kotlin.jvm.internal.Intrinsics;
import media.MediaUtils;

public final class MonthlySummaryUseCase extends UseCase<RecordsAndTime, MonthlySummary> {

    @Override
    public MonthlySummary execute(RecordsAndTime input) {
        Intrinsics.checkNotNullParameter(input, "input");

        Iterable records = input.records;
        // For example, amounts 100 in category 3, 50 in category 5 and 30 in category 3 give the
        // groups {3: 130, 5: 50}.
        Map<Integer, List<TransactionRecord>> groupedRecordMap = new LinkedHashMap();
        for (Object record : records) {
            Integer key = ((TransactionRecord) record).categoryId;
            Map groups = (Map) groupedRecordMap;

            Object existing = groups.get(key);
            if (existing == null) {
                existing = new ArrayList();
                groups.put(key, existing);
            }

            List group = (List) existing;
            group.add(record);
        }

        List<CategorySummary> summaries = new ArrayList<>();
        // Largest per-category total, used to scale each category
        Long sumMax = null;
        Iterator<Map.Entry<Integer, List<TransactionRecord>>> iterator = groupedRecordMap.entrySet().iterator();
        // With no records the loop is skipped, sumMax stays null, and it becomes 0 below.
        if (iterator.hasNext()) {
            long selectorValue = 0L;
            long sumValue = 0L;
            Iterator<TransactionRecord> recordIterator = iterator.next().getValue().iterator();
            while (recordIterator.hasNext()) {
                sumValue += recordIterator.next().amount;
            }
            // Seeding from the first group, rather than from zero, lets the maximum be negative:
            // group sums of -20 and -50 give -20.
            sumMax = (Long) sumValue;
            while (iterator.hasNext()) {
                selectorValue = 0L;
                recordIterator = iterator.next().getValue().iterator();
                while (recordIterator.hasNext()) {
                    selectorValue += recordIterator.next().amount;
                }
                long groupSum = (Long) selectorValue;
                // The maximum is replaced only by a strictly larger sum, which gives 130 in the
                // example.
                if (sumMax.compareTo(groupSum) < 0) {
                    sumMax = groupSum;
                }
            }
        }

        long sumMaxValue = sumMax == null ? 0L : sumMax;

        for (Map.Entry<Integer, List<TransactionRecord>> entry : groupedRecordMap.entrySet()) {
            long sum = 0L;

            Iterator<TransactionRecord> recordIterator = entry.getValue().iterator();
            while (recordIterator.hasNext()) {
                sum += recordIterator.next().amount;
            }
            // Every summary gets its flag from comparing input.time with the current date through
            // DateUtils.isSameMonth.
            boolean isCurrentMonth = DateUtils.isSameMonth(input.time, new Date());
            float relative = AdsUtils.clampedRatio(sum, sumMaxValue);
            int recordCount = entry.getValue().size();

            // Unboxing throws if any record had a null categoryId.
            int categoryId = entry.getKey();
            Category category = CategoryRepository.INSTANCE.findCategoryById(categoryId);
            CategorySummary summary = new CategorySummary(isCurrentMonth, category, sum, recordCount, relative);
            summaries.add(summary);
        }

        Comparator comparator = new Comparator<CategorySummary>() {
            @Override
            public final int compare(CategorySummary first, CategorySummary second) {
                // The arguments are passed second first, which is the reverse of
                // CategoryItemComparator, so the two orderings are opposite.
                return MediaUtils.compareNullable(second.totalExpense, first.totalExpense);
            }
        };
        // sortedWith returns a new list and leaves summaries as it was.
        List<CategorySummary> sortedList = CollectionsKt.sortedWith(summaries, comparator);

        Date month = input.time;
        long totalExpense = 0L;
        Iterator summaryIterator = sortedList.iterator();

        // Adding the category totals equals adding every record amount, which gives 180 in the
        // example.
        while (summaryIterator.hasNext()) {
            CategorySummary it = (CategorySummary) summaryIterator.next();
            totalExpense = totalExpense + it.totalExpense;
        }

        // This counts all records, which equals the sum of the group sizes and gives 3 in the
        // example.
        int transactionCount = input.records.size();
        return new MonthlySummary(month, totalExpense, transactionCount, sortedList);
    }
}

/*
 * Turns a batch of records into list rows. It groups the records by categoryId in first-seen order
 * and sums each group's amounts. It measures each sum against the largest group sum, looks up the
 * category, wraps the result in a CategoryItem, and sorts the rows with CategoryItemComparator.
 * Empty or single results are padded with the shared DummyItem.
 */
package app.summary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.AdsUtils;
import kotlin.collections.CollectionsKt;
import app.record.TransactionRecord;
import app.usecase.UseCase;
import categoryedit.CategoryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemsUseCase extends UseCase<RecordsAndTime, List<? extends ListItem>> {

    @Override
    public List<ListItem> execute(RecordsAndTime input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Iterable records = input.records;
        List result = new ArrayList();

        // LinkedHashMap keeps the order in which categories first appear, and the stable sort
        // below preserves that order among equal totals.
        Map<Integer, List<TransactionRecord>> groupedRecordMap = new LinkedHashMap();
        for (Object record : records) {
            Integer key = ((TransactionRecord) record).categoryId;
            Map groups = (Map) groupedRecordMap;
            // For example, records in categories 3, 5, 3 produce {3: [first, third], 5: [second]}.
            Object existing = groups.get(key);
            if (existing == null) {
                existing = new ArrayList();
                groups.put(key, existing);
            }
            List group = (List) existing;
            group.add(record);
        }

        // Largest category total, which each category's share is measured against
        long sumMax = 0L;
        // With group sums 150 and 40, sumMax becomes 150. Because it starts at 0, sumMax stays 0
        // when there are no groups or when every group sum is zero or below.
        for (List<TransactionRecord> group : groupedRecordMap.values()) {
            long groupSum = 0L;
            for (TransactionRecord record : group) {
                groupSum += record.amount;
            }
            sumMax = Math.max(sumMax, groupSum);
        }

        for (Map.Entry<Integer, List<TransactionRecord>> entry : groupedRecordMap.entrySet()) {
            long sum = 0L;
            Iterator<TransactionRecord> iterator = entry.getValue().iterator();
            while (iterator.hasNext()) {
                sum = sum + iterator.next().amount;
            }
            // In the example above, category 5 is passed to AdsUtils.clampedRatio as 40 against
            // 150.
            float relative = AdsUtils.clampedRatio(sum, sumMax);
            int recordCount = entry.getValue().size();
            // Unboxing throws if any record had a null categoryId.
            int categoryId = entry.getKey();
            Category category = CategoryRepository.INSTANCE.findCategoryById(categoryId);
            // isCurrentMonth is always true here, whereas MonthlySummaryUseCase derives it from
            // the input date.
            CategorySummary summary = new CategorySummary(true, category, sum, recordCount, relative);
            ListItem item = new ListItem.CategoryItem(summary);
            result.add(item);
        }

        if (result.size() > 1) {
            Iterable items = result;
            Comparator comparator = new CategoryItemComparator<ListItem.CategoryItem>();
            Intrinsics.checkNotNullParameter(items, "$this$sortWith");
            Intrinsics.checkNotNullParameter(comparator, "comparator");
            if (result.size() > 1) {
                // Collections.sort is stable, so rows with equal totals keep their grouping order.
                Collections.sort(result, comparator);
            }
        }

        // Pad with placeholder items so the list always has at least two entries
        List<ListItem> answer;
        if (result.isEmpty()) {
            answer = CollectionsKt.listOf(ListItem.DummyItem.INSTANCE, ListItem.DummyItem.INSTANCE);
        } else if (result.size() == 1) {
            // For example, no groups give [Dummy, Dummy], one group gives [item, Dummy], and two
            // or more groups return the sorted list unchanged.
            answer = CollectionsKt.listOf((ListItem) CollectionsKt.single(result), ListItem.DummyItem.INSTANCE);
        } else {
            answer = result;
        }
        return answer;
    }
}

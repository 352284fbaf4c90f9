/*
 * Chooses one InsightMessage about the last seven days of spending, judged against the total
 * balance from CategoryRepository. The rolling week is anchored to the current clock through new
 * Date(); from the input, only the records are read, never input.time. The checks run in order: a
 * zero balance gives NoBudget; a recent total within a third of the balance leads on to
 * highlights, a week-over-week comparison, or Good/Unknown; anything else gives TooMuch.
 */
package insight;

import android.content.Context;

import app.data.StringResources;
import app.summary.RecordsAndTime;
import app.util2.DateUtils;
import ha.thanh.pfm.R;
import ha.thanh.pfm.di.App;
import app.record.TransactionRecord;
import resource.ResourceHelper;
import app.usecase.UseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import ads.AdsUtils;
import categoryedit.CategoryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class WeekInsightMessageCalculator extends UseCase {
    public WeekInsightMessageCalculator() {
    }

    // Records dated from six days before today onwards
    public final List<TransactionRecord> recentRecords(RecordsAndTime recordsAndTime) {
        Iterable<TransactionRecord> records = recordsAndTime.records;
        ArrayList list = new ArrayList();
        for (TransactionRecord transactionRecord : records) {
            // Only a lower bound is checked, so records dated after now also count as recent.
            if (transactionRecord.date.compareTo(DateUtils.plusDays(DateUtils.startOfDay(new Date()), -6)) >= 0) {
                list.add(transactionRecord);
            }
        }
        return list;
    }

    /**
     * Sums the amounts of recentRecords. execute calls this several times, and each call filters
     * the records again.
     */
    public final long recentTotal(RecordsAndTime recordsAndTime) {
        Iterator<TransactionRecord> it = recentRecords(recordsAndTime).iterator();
        long total = 0;
        while (it.hasNext()) {
            total += it.next().amount;
        }
        return total;
    }

    @Override
    public Object execute(Object obj) {
        InsightMessage insightMessage;
        RecordsAndTime input = (RecordsAndTime) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        // Defaults kept when no later branch replaces them: the Unknown state, with the recent
        // total formatted into the sub message.
        String message = ResourceHelper.getString(R.string.can_not_analyze);
        String subMessage = ResourceHelper.getString(R.string.can_not_analyze_sub, AdsUtils.formatCurrency(recentTotal(input)));
        InsightState state = InsightState.Unknown;
        CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
        // This check runs before any spending comparison, so a balance of exactly 0 always yields
        // NoBudget.
        if (categoryRepository.getTotalBalance() == 0L) {
            insightMessage = new InsightMessage(ResourceHelper.getString(R.string.week_no_budget), ResourceHelper.getString(R.string.week_no_budget_sub), InsightState.NoBudget);
        } else if (recentTotal(input) <= (categoryRepository.getTotalBalance()) / 3 || categoryRepository.getTotalBalance() <= 0) {
            List<TransactionRecord> listRecentRecords = recentRecords(input);
            ArrayList highlighted = new ArrayList();
            // A record stands out when it exceeds a fifth of the budget and twice the recent average
            for (TransactionRecord transactionRecord : listRecentRecords) {
                boolean standsOut = false;
                // Both limits use integer division. With a balance of 1000 and recent amounts 300,
                // 50 and 50, the 300 record exceeds 200; the average is 400/3 = 133, doubled to
                // 266, so 300 stands out.
                if (transactionRecord.amount > CategoryRepository.INSTANCE.getTotalBalance() / 5) {
                    List<TransactionRecord> recent = recentRecords(input);
                    long recentSum = 0;
                    for (TransactionRecord recentRecord : recent) {
                        recentSum += recentRecord.amount;
                    }
                    standsOut = transactionRecord.amount > recentSum / recent.size() * 2;
                }
                if (standsOut) {
                    highlighted.add(transactionRecord);
                }
            }
            if (!highlighted.isEmpty()) {
                String title = StringResources.getResourceString("App.INSTANCE.applicationContext", R.string.highlight_week, "context.getString(id)");
                Object[] formatArgs = {Integer.valueOf(highlighted.size())};
                Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
                Context applicationContext = App.getInstance().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "App.INSTANCE.applicationContext");
                // The count of highlighted records fills the sub message; Arrays.copyOf passes it
                // as a one-element varargs array.
                String highlightSub = applicationContext.getResources().getString(R.string.highlight_week_sub, Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(highlightSub, "context.resources.getString(id, *formatArgs)");
                insightMessage = new InsightMessage(title, highlightSub, InsightState.HighLight);
            } else {
                Date startOfDay = DateUtils.startOfDay(new Date());
                long recentSum = recentTotal(input);
                Iterable<TransactionRecord> iterable = input.records;
                // Records of the seven days before the recent week
                ArrayList previousWeek = new ArrayList();
                for (TransactionRecord transactionRecord2 : iterable) {
                    // The previous window runs from 13 days before today's start up to, but not
                    // including, 6 days before. With today on the 20th it covers the 7th through
                    // the 13th, and the recent window starts on the 14th.
                    if (transactionRecord2.date.compareTo(DateUtils.plusDays(startOfDay, -13)) >= 0) {
                        if (transactionRecord2.date.compareTo(DateUtils.plusDays(startOfDay, -6)) < 0) {
                            previousWeek.add(transactionRecord2);
                        }
                    }
                }
                Iterator it = previousWeek.iterator();
                long previousSum = 0;
                while (it.hasNext()) {
                    previousSum += ((TransactionRecord) it.next()).amount;
                }
                // Only strictly lower spending than the previous week gives Better; equal totals
                // fall through to the next check.
                if (recentSum < previousSum) {
                    String resourceString = StringResources.getResourceString("App.INSTANCE.applicationContext", R.string.week_better, "context.getString(id)");
                    String resourceString2 = StringResources.getResourceString("App.INSTANCE.applicationContext", R.string.week_better_sub, "context.getString(id)");
                    insightMessage = new InsightMessage(resourceString, resourceString2, InsightState.Better);
                } else {
                    // Good needs a week total below a quarter of the balance and at least three
                    // recent records. With a balance of 1000, 240 spent over three records is
                    // Good, while 250 keeps the Unknown defaults.
                    if (recentTotal(input) < (CategoryRepository.INSTANCE.getTotalBalance() / 4) && recentRecords(input).size() >= 3) {
                        message = StringResources.getResourceString("App.INSTANCE.applicationContext", R.string.week_good, "context.getString(id)");
                        subMessage = StringResources.getResourceString("App.INSTANCE.applicationContext", R.string.week_good_sub, "context.getString(id)");
                        state = InsightState.Good;
                    }
                    insightMessage = new InsightMessage(message, subMessage, state);
                }
            }
        } else {
            // Reached when a positive balance is exceeded by more than a third; the sub message
            // shows the formatted recent total.
            insightMessage = new InsightMessage(ResourceHelper.getString(R.string.too_much_week), ResourceHelper.getString(R.string.too_much_week_sub, AdsUtils.formatCurrency(recentTotal(input))), InsightState.TooMuch);
        }
        return insightMessage;
    }
}

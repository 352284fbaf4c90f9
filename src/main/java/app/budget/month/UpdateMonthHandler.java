/*
 * Acts as a one-argument function bound to a MonthPageFragment receiver. Given a monthly summary,
 * it posts the summary on the fragment's event bus while the fragment is resumed, then writes the
 * formatted total expense and a title into the fragment's views. The title is a fixed this-month
 * string when the summary's month is the current month; otherwise it is the month formatted
 * through DateUtils.formatAsWeekdayString. A null summary changes nothing, and the call always
 * returns Unit.
 */
package app.budget.month;

import com.google.android.material.textview.MaterialTextView;

import java.util.Date;

import ads.AdsUtils;
import app.data.StringResources;
import app.summary.MonthlySummary;
import app.util2.DateUtils;
import ha.thanh.pfm.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import org.greenrobot.eventbus.EventBus;

public final class UpdateMonthHandler extends FunctionReferenceImpl implements Function1 {

	@Override
	public Object invoke(Object value) {
		MonthlySummary summary = (MonthlySummary) value;
		MonthPageFragment fragment = (MonthPageFragment) receiver;
		int version = MonthPageFragment.VERSION;
		if (summary != null) {
			// the summary is posted only while the fragment is resumed
			if (fragment.isResumed()) {
				EventBus eventBus = fragment.getEventBus();
				// With no event bus the event is dropped, but the text views are still
				// updated.
				if (eventBus != null) eventBus.post(new SummaryEvent(summary));
			}

			// The fragment must have a view here; a null getView() throws.
			MaterialTextView tvExpenseAmount = fragment.getView().findViewById(R.id.tvExpenseAmount);
			tvExpenseAmount.setText(AdsUtils.formatCurrency(summary.totalExpense));

			MaterialTextView tvSummary = fragment.getView().findViewById(R.id.tvSummary);

			final boolean isSameMonth = DateUtils.isSameMonth(summary.month, new Date());
			CharSequence titleResource = isSameMonth ? StringResources.getResourceString("App.INSTANCE.applicationContext", R.string.expense_this_month,
					"context.getString(id)") :
					DateUtils.formatAsWeekdayString(summary.month);

			tvSummary.setText(titleResource);

		}
		return Unit.INSTANCE;
	}

	public UpdateMonthHandler(Object receiver) {
		super(1, receiver, MonthPageFragment.class, "updateMonth", "updateMonth(Lcom/example/pfm/domain/category/MonthlySummary;)V", 0);
	}

}

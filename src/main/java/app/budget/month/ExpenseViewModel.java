package app.budget.month;

import androidx.lifecycle.r_2;

import m2.i_2;

import app.base.BaseViewModel;
import app.record.GetRecordByDate;
import app.summary.MonthlySummary;
import app.summary.MonthlySummaryUseCase;

public final class ExpenseViewModel extends BaseViewModel {

	public final GetRecordByDate getRecordByDate;

	public final MonthlySummaryUseCase convert;

	public final r_2<MonthlySummary> summary;

	public ExpenseViewModel(GetRecordByDate getRecordByDate, MonthlySummaryUseCase convert) {
		super();
		i_2.e(getRecordByDate, "getRecordByDate");
		i_2.e(convert, "convert");
		this.getRecordByDate = getRecordByDate;
		this.convert = convert;
		// Each instance gets its own summary holder, and the field is final, so the reference
		// never changes.
		this.summary = new r_2<>();
	}

}

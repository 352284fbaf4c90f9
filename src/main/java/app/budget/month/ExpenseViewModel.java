/*
 * Holds the two injected collaborators a monthly expense screen uses and a LiveData for the
 * current monthly summary; the constructor only null-checks and stores them.
 */
package app.budget.month;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;
import app.record.GetRecordByDate;
import app.summary.MonthlySummary;
import app.summary.MonthlySummaryUseCase;

public final class ExpenseViewModel extends BaseViewModel {

	public final GetRecordByDate getRecordByDate;

	public final MonthlySummaryUseCase convert;

	public final MutableLiveData<MonthlySummary> summary;

	public ExpenseViewModel(GetRecordByDate getRecordByDate, MonthlySummaryUseCase convert) {
		super();
		Intrinsics.checkNotNullParameter(getRecordByDate, "getRecordByDate");
		Intrinsics.checkNotNullParameter(convert, "convert");
		this.getRecordByDate = getRecordByDate;
		this.convert = convert;
		// Starts with no value, so observers are not called until a summary is set.
		this.summary = new MutableLiveData<>();
	}

}

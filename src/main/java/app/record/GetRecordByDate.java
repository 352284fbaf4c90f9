/*
 * Use case that reads the records for a DateRange from the repository; UseCase.invoke calls
 * execute on Dispatchers.IO and emits the list once.
 */
package app.record;

import java.util.List;

import app.date.DateRange;
import app.usecase.UseCase;
import kotlin.jvm.internal.Intrinsics;
import records.ExpenseRepository;

/**
 * The records dated within the range, both ends included, oldest first.
 */
public final class GetRecordByDate extends UseCase<DateRange, List<TransactionRecord>> {
    public final ExpenseRepository repository;

    public GetRecordByDate(ExpenseRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public List<TransactionRecord> execute(DateRange input) {
        // A null passed from Java fails here with the parameter's name, before getRecords is
        // reached.
        Intrinsics.checkNotNullParameter(input, "input");
        return repository.getRecords(input.getStart(), input.getEnd());
    }
}

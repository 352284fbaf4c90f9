/*
 * Builds a list of twelve dates from the input by stepping month offsets through
 * DateUtils.plusMonths, then returns that list reversed.
 */
package app.summary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.usecase.UseCase;
import kotlin.collections.CollectionsKt;
import app.util2.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MonthDatesUseCase extends UseCase<Date, List<? extends Date>> {
    @Override
    public List<Date> execute(Date input) {
        Intrinsics.checkNotNullParameter(input, "input");
        List newList = new ArrayList();
        List<Date> dateList = newList;
        int i = 0;
        // The offsets run from 0 to -11, so the input date itself is the first entry added and,
        // after reversal, the last entry returned.
        do {
            int i2 = i;
            i = i2 + 1;
            dateList.add(DateUtils.plusMonths(input, -i2));
        } while (i < 12);

        // Oldest month first
        return CollectionsKt.asReversed(dateList);
    }
}

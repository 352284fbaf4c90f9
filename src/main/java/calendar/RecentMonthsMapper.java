/*
 * Maps a date to the twelve dates reached by stepping back 0 to 11 months from it.
 */
package calendar;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.util2.DateUtils;

import mapper.Mapper;

public final class RecentMonthsMapper extends Mapper {

    @Override
    public Object map(Object input) {
        Date now = (Date) input;
        Intrinsics.checkNotNullParameter(now, "input");
        ArrayList months = new ArrayList();
        for (int i = 0; i < 12; i++) {
            // i = 0 keeps the input itself and i = 11 is eleven months back; after reversal these
            // become the last and the first element.
            Date dateMonth = DateUtils.plusMonths(now, i * -1);
            months.add(dateMonth);
        }
        Intrinsics.checkNotNullParameter(months, "$this$asReversed");
        // oldest month first
        return CollectionsKt.asReversed(months);
    }
}

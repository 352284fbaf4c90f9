/*
 * Wraps a MonthInsightFragment as a one-argument function that the month adapter calls with a
 * tapped MonthlyInsight; it rejects null and shows that month's details through showMonthDetail.
 */
package app.insight.month;

import kotlin.jvm.internal.Intrinsics;

import app.util.core.Unit;

import kotlin.jvm.functions.Function1;

import insight.MonthlyInsight;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MonthSelectionHandler extends FunctionReferenceImpl implements Function1 {

    public MonthSelectionHandler(Object owner) {
        super(1, owner, MonthInsightFragment.class, "handleMonthSelected", "handleMonthSelected(Lcom/example/pfm/domain/insight/MonthlyInsight;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        MonthlyInsight monthlyInsight = (MonthlyInsight) o;
        Intrinsics.checkNotNullParameter(monthlyInsight, "p0");
        MonthInsightFragment fr = (MonthInsightFragment) this.receiver;
        fr.showMonthDetail(monthlyInsight);

        return Unit.INSTANCE;
    }
}

/*
 * Row click callback built on each bind: invoke ignores its argument, passes the captured record
 * to the adapter's onItemClick and returns Unit. super(1) declares it a function of one argument.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.record.TransactionRecord;

public final class TransactionClickHandler extends Lambda implements Function1 {
    public final TransactionAdapter adapter;
    public final TransactionRecord transaction;
    @Override
    public final Object invoke(Object obj) {
        adapter.onItemClick.invoke(transaction);
        return Unit.INSTANCE;
    }
    public TransactionClickHandler(TransactionAdapter adapter, TransactionRecord transaction) {
        super(1);
        this.adapter = adapter;
        this.transaction = transaction;
    }

}

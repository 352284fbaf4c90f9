/*
 * Wraps one adapter and item pair as a one-argument Kotlin function used as a click handler. When
 * invoked, it checks the clicked view for null, passes the stored item to the adapter's
 * onItemClick, and returns Unit.
 */
package settings;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * super(1) below sets the arity to one argument, the clicked view.
 */
public final class SettingClickListener extends Lambda implements Function1 {
    public final SettingAdapter adapter;
    public final SettingItem item;

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        adapter.onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    public SettingClickListener(SettingAdapter adapter, SettingItem item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
}

/*
 * A no-argument callback: when invoked it stores the currency symbol of the device's default
 * locale as the app's currency symbol, then closes the currency screen it was built with.
 */
package currency;

import ha.thanh.pfm.feature.settings.currency.CurrencyActivity;
import ha.thanh.pfm.ui.CurrencyPreference;

import java.util.Currency;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the currency change is confirmed: amounts from now on show the device's currency.
 */
public final class ConfirmCallback extends Lambda<Unit> implements Function0<Unit> {
    public final CurrencyActivity activity;

    @Override
    public Unit invoke() {
        // Currency.getInstance throws IllegalArgumentException when the default locale's country
        // has no ISO currency.
        CurrencyPreference.CURRENCY.setCurrencySymbol(Currency.getInstance(Locale.getDefault()).getSymbol());
        activity.finish();
        return Unit.INSTANCE;
    }

    public ConfirmCallback(CurrencyActivity activity) {
        super(0);
        this.activity = activity;
    }
}

package ha.thanh.pfm.ui;

import android.content.Context;

import java.util.Currency;
import java.util.Locale;

import ha.thanh.pfm.di.App;

/**
 * The currency setting: the symbol shown before amounts, by default the device locale's.
 */
public enum CurrencyPreference {
    CURRENCY;

    public String getCurrencySymbol() {
        return App.getInstance().getSharedPreferences("currency", Context.MODE_PRIVATE)
                .getString(name(), Currency.getInstance(Locale.getDefault()).getSymbol());
    }

    public void setCurrencySymbol(String symbol) {
        App.getInstance().getSharedPreferences("currency", Context.MODE_PRIVATE).edit()
                .putString(name(), symbol).apply();
    }
}

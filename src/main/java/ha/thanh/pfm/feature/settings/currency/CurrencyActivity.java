/*
 * Shows the currently chosen currency symbol and, when save is tapped, opens a confirmation
 * dialog. What happens after the user answers is left to a ConfirmCallback built with this
 * activity. Dependency injection and listener setup do nothing here.
 */
package ha.thanh.pfm.feature.settings.currency;

import android.content.Context;
import android.view.View;

import app.base.BaseActivity;

import app.dialog.ConfirmDialogFragment;

import app.extension.view.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.android.material.textview.MaterialTextView;

import currency.ConfirmCallback;

import ha.thanh.pfm.R;
import ha.thanh.pfm.di.App;

import ha.thanh.pfm.ui.CurrencyPreference;

import java.util.Arrays;

public final class CurrencyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_currency;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initViews() {
        MaterialTextView current = findViewById(R.id.current);
        // Wrapped in an array because getString takes varargs format arguments; the copy below
        // passes the same single symbol as the only argument.
        Object[] formatArgs = {CurrencyPreference.CURRENCY.getCurrencySymbol()};
        Context applicationContext = App.getInstance().getApplicationContext();
        // Resources come from the application context rather than the activity.
        current.setText(applicationContext.getResources()
                .getString(R.string.your_currency_is, Arrays.copyOf(formatArgs, formatArgs.length)));
        MaterialTextView btnSave = findViewById(R.id.btnSave);
        ViewExtensionsKt.setOnClick(btnSave, (Function1) new ConfirmClick());
    }

    @Override
    public void setupListeners() {

    }

    private final class ConfirmClick extends Lambda<Object> implements Function1<View, Object> {

        ConfirmClick() {
            super(1);
        }

        @Override
        public Object invoke(View view) {
            // Built through the companion with the confirm message and cancel label; the callback
            // holds this activity so it can act on the answer.
            ConfirmDialogFragment.Companion.newInstance(ConfirmDialogFragment.Companion, null, getString(R.string.your_currency_confirm), null, getString(R.string.cancel), new ConfirmCallback(CurrencyActivity.this), 5)
                    .show(getSupportFragmentManager(), null);
            return Unit.INSTANCE;
        }
    }

}

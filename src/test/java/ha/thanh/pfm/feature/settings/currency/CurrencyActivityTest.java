/*
 * Checks that a currency confirmed on the settings screen overrides the device locale when amounts
 * are formatted. The test switches the default locale, so the starting one is captured when the
 * test object is built and put back after each test.
 */
package ha.thanh.pfm.feature.settings.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import ads.AdsUtils;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrencyActivityTest {

    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void confirmedCurrencyShowsOnTheAmounts() {
        // Under the US locale the screen reports the dollar sign as the current currency.
        Locale.setDefault(Locale.US);
        CurrencyActivity activity = Robolectric.buildActivity(CurrencyActivity.class).setup().get();
        assertEquals("Your currency is $", ((MaterialTextView) activity.findViewById(R.id.current)).getText().toString());

        // The locale changes before saving, so Save picks up the yen currency.
        Locale.setDefault(Locale.JAPAN);
        activity.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Confirming in the dialog stores the choice and closes the screen.
        dialog.getDialog().findViewById(R.id.btnYes).performClick();

        assertTrue(activity.isFinishing());
        // With the default back to US, formatting still starts with the yen sign, so the format
        // comes from the stored choice and not from the locale.
        Locale.setDefault(Locale.US);
        assertTrue(AdsUtils.formatCurrency(1000).startsWith("￥"));
    }
}

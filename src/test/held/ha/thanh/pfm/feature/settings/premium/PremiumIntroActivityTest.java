package ha.thanh.pfm.feature.settings.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import app.dialog.InfoDialogFragment;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.b_2;

import ha.thanh.pfm.R;
import ha.thanh.pfm.base.AppPref;
import ha.thanh.pfm.feature.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumIntroActivityTest {

    @After
    public void tearDown() {
        b_2.history.clear();
    }

    /** Taps restore and lets the billing answer come back to the main thread. */
    private PremiumIntroActivity restore() throws InterruptedException {
        PremiumIntroActivity activity = Robolectric.buildActivity(PremiumIntroActivity.class).setup().get();
        activity.findViewById(R.id.btnRestore).performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void restoreWithNoHistoryLeavesPremiumUnset() throws Exception {
        PremiumIntroActivity activity = restore();

        assertFalse(AppPref.IS_PREMIUM.boolOr(false));
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(activity.findViewById(R.id.btnBuy).isEnabled());
    }

    @Test
    public void restoreWithHistorySetsPremiumAndOkOpensTheMainScreen() throws Exception {
        b_2.history.add(new PurchaseHistoryRecord("{\"productId\":\"premium\",\"purchaseToken\":\"t\"}", ""));

        PremiumIntroActivity activity = restore();

        assertTrue(AppPref.IS_PREMIUM.boolOr(false));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof InfoDialogFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.getDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

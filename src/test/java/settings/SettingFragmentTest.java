/*
 * Hosts the settings fragment in a plain FragmentActivity and checks where its views lead. The
 * premium banner opens the premium intro unless premium is already set; in that case it shows the
 * pro title and opens nothing. The first grid tile opens the currency screen.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.base.AppPref;
import ha.thanh.pfm.feature.settings.currency.CurrencyActivity;
import ha.thanh.pfm.feature.settings.premium.PremiumIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private FragmentActivity host() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and the following idle runs any work it
        // posted to the main looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void premiumBannerOpensPremiumIntro() {
        FragmentActivity host = host();
        host.findViewById(R.id.viewPremium).performClick();

        assertEquals(PremiumIntroActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withPremiumTheBannerShowsProAndOpensNothing() {
        // Set before the fragment is created, so the banner is built in its premium state.
        AppPref.IS_PREMIUM.setValue(true);
        FragmentActivity host = host();
        host.findViewById(R.id.viewPremium).performClick();

        assertEquals(host.getString(R.string.setting_pro), ((MaterialTextView) host.findViewById(R.id.title)).getText().toString());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void currencyTileOpensCurrencyScreen() {
        FragmentActivity host = host();
        RecyclerView grid = host.findViewById(R.id.rvSetting);
        // The grid is measured and laid out by hand so the holder for position 0 exists;
        // findViewHolderForAdapterPosition returns null for positions not laid out.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(CurrencyActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}

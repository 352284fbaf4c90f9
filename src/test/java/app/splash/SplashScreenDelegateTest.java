/*
 * Runs both splash-screen delegates, SplashScreenApi31 and SplashScreenCompat, on a Robolectric
 * activity. It checks that applyThemeAttributes sets the theme named by the current theme's
 * post-splash attribute, and that it throws when that attribute is missing.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import androidx.core.splashscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashScreenDelegateTest {

    /**
     * Keeps the last resource id passed to setTheme, so a test can see which theme a delegate
     * applied, and still passes it on to the real activity.
     */
    public static class ThemedActivity extends Activity {
        int themeId;

        @Override
        public void setTheme(int resid) {
            themeId = resid;
            super.setTheme(resid);
        }
    }

    @Test
    public void bothDelegatesApplyThePostSplashTheme() {
        ThemedActivity activity = Robolectric.buildActivity(ThemedActivity.class).get();
        activity.setTheme(R.style.Theme_SplashScreen);
        // Theme.SplashScreen's postSplashScreenTheme is ?android:attr/theme, which this style sets.
        int postTheme = com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Toolbar_Primary;
        // Passing true forces this style's values over any already in the theme.
        activity.getTheme().applyStyle(com.google.android.material.R.style.Widget_MaterialComponents_Toolbar_Primary, true);

        // Reset before each delegate so the assertion sees only what that delegate set, not the
        // earlier setTheme call or the other delegate's result.
        activity.themeId = 0;
        new SplashScreenApi31(activity).applyThemeAttributes();
        assertEquals(postTheme, activity.themeId);
        activity.themeId = 0;
        new SplashScreenCompat(activity).applyThemeAttributes();
        assertEquals(postTheme, activity.themeId);
    }

    @Test
    public void themeWithoutPostSplashThemeFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Theme_DeviceDefault has no post-splash attribute, so the lookup throws
        // Resources.NotFoundException.
        activity.setTheme(android.R.style.Theme_DeviceDefault);
        assertThrows(Resources.NotFoundException.class, () -> new SplashScreenCompat(activity).applyThemeAttributes());
    }
}

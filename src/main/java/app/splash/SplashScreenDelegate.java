/*
 * Switches an activity from its splash theme to the theme named by the postSplashScreenTheme
 * attribute. applyThemeAttributes resolves the splash background and then the icon into one
 * TypedValue, the second overwriting the first, and reuses it for the post-splash lookup;
 * subclasses may override it.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.splashscreen.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the splash screen attributes of an activity's theme and applies
 * its post-splash theme.
 */
public class SplashScreenDelegate {
   public final Activity activity;

   public SplashScreenDelegate(Activity activity) {
      this.activity = activity;
   }

   public final void applyPostSplashTheme(Resources.Theme theme, TypedValue value) {
      // If the attribute resolves but to resource id 0, the current theme is kept; if it does not
      // resolve at all, a NotFoundException names the missing attribute.
      if(theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
         int resourceId = value.resourceId;
         if(resourceId != 0) {
            this.activity.setTheme(resourceId);
         }

      } else {
         throw new Resources.NotFoundException(Intrinsics.stringPlus("Cannot set AppTheme. No theme value defined for attribute ", this.activity.getResources().getResourceName(R.attr.postSplashScreenTheme)));
      }
   }

   public void applyThemeAttributes() {
      TypedValue value = new TypedValue();
      Resources.Theme theme = this.activity.getTheme();
      theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true);
      theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true);
      this.applyPostSplashTheme(theme, value);
   }
}

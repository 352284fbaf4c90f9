/*
 * Splash delegate that skips resolving the splash background and icon and goes straight to
 * applying the post-splash theme.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies only the post-splash theme, without resolving the splash attributes.
 */
public final class SplashScreenCompat
      extends SplashScreenDelegate {
   public SplashScreenCompat(Activity activity) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void applyThemeAttributes() {
      Resources.Theme theme = this.activity.getTheme();
      Intrinsics.checkNotNullExpressionValue(theme, "activity.theme");
      // A fresh TypedValue is enough here, and a missing attribute still throws from
      // applyPostSplashTheme.
      this.applyPostSplashTheme(theme, new TypedValue());
   }
}

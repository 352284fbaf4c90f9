/*
 * Uses the base delegate's full behaviour unchanged, resolving the splash attributes before
 * applying the post-splash theme.
 */
package app.splash;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenApi31
      extends SplashScreenDelegate {
   public SplashScreenApi31(Activity activity) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
}

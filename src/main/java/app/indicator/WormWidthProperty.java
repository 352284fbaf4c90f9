/*
 * Exposes the width of the indicator's dot view as an animatable float, so a spring or fling
 * animation can read and write it. Both methods only null-check the animated object and otherwise
 * work on the dot view fetched from the indicator on each call.
 */
package app.indicator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicatorMembers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animated property for the width of the worm indicator's dot view.
 */
public final class WormWidthProperty
      extends FloatPropertyCompat {
   public final WormDotsIndicator indicator;

   public WormWidthProperty(WormDotsIndicator indicator, String name) {
      super(name);
      this.indicator = indicator;
   }

   @Override
   public float getValue(Object object) {
      Intrinsics.checkNotNullParameter((View)object, "object");
      ImageView dotView = WormDotsIndicatorMembers.dotIndicatorView(this.indicator);
      Intrinsics.checkNotNull(dotView);
      // The current animated value is the layout width, an int widened to float.
      return dotView.getLayoutParams().width;
   }

   @Override
   public void setValue(Object object, float value) {
      Intrinsics.checkNotNullParameter((View)object, "object");
      ImageView dotView = WormDotsIndicatorMembers.dotIndicatorView(this.indicator);
      Intrinsics.checkNotNull(dotView);
      ViewGroup.LayoutParams layoutParams = dotView.getLayoutParams();
      // The float is truncated toward zero, so 12.9 gives a width of 12; requestLayout is needed
      // because changing layout params alone does not re-measure the view.
      layoutParams.width = (int)value;
      dotView = WormDotsIndicatorMembers.dotIndicatorView(this.indicator);
      Intrinsics.checkNotNull(dotView);
      dotView.requestLayout();
   }
}

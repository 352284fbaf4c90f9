package app.budget.month;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScaleTransformer implements ViewPager2.PageTransformer {

    public final Float scale;

    // Both arguments are ignored; the default minimum scale is used.
    public ScaleTransformer(Float scale, int mask) {
        this.scale = null;
    }

    public ScaleTransformer(Float scale) {
        this.scale = scale;
    }

    @Override
    public void transformPage(View page, float position) {
        // Pages right of position 1 keep their last scale. With the default 0.8, position 0 gives
        // 1.0, 0.1 gives 0.9, and 0.5 or more gives 0.8.
        if (position <= 1.0F) { // [-Infinity,1]
            // Modify the default slide transition to shrink the page as well
            final float scaleFactor = Math.max(scale != null ? scale : 0.8F, 1 - Math.abs(position));
            //再对新的scale 缩聚 操作
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }

}

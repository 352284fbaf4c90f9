// Hands on WormDotsIndicator's private dotIndicatorView by reflection.
package com.tbuonomo.viewpagerdotsindicator;

import android.widget.ImageView;

import java.lang.reflect.Field;

public final class WormDotsIndicatorMembers {

    public static ImageView dotIndicatorView(WormDotsIndicator indicator) {
        try {
            Field field = WormDotsIndicator.class.getDeclaredField("dotIndicatorView");
            field.setAccessible(true);
            return (ImageView) field.get(indicator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

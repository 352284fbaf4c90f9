/*
 * Custom ConstraintLayout that fills itself with the home summary layout when built from XML; it
 * holds no state or logic beyond that inflation.
 */
package ha.thanh.pfm.feature.main.home.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ha.thanh.pfm.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeHeaderView extends ConstraintLayout {
    public final static int ZERO = 0;

    public HomeHeaderView(@NotNull Context context, @Nullable AttributeSet as) {
        super(context, as, ZERO);
        // Inflating with this view as root attaches the layout's children directly under it, so
        // they can be found by id from here.
        ViewGroup.inflate(getContext(), R.layout.view_home_summary, this);
    }
}

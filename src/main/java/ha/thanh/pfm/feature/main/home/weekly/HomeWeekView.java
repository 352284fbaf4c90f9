/*
 * Custom ConstraintLayout that inflates the weekly insight layout and shows its items in a grid
 * backed by a public adapter. Outside code fills that adapter to change what the grid shows.
 */
package ha.thanh.pfm.feature.main.home.weekly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ha.thanh.pfm.R;

import insight.InsightAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeWeekView extends ConstraintLayout {
    /**
     * Created together with the view and exposed, so callers can feed it data; this same instance
     * is attached to the list in the constructor.
     */
    public final InsightAdapter adapter = new InsightAdapter();

    public HomeWeekView(@NotNull Context context, @Nullable AttributeSet as) {
        super(context, as, 0);
        ViewGroup.inflate(getContext(), R.layout.view_home_week_insight, this);
        RecyclerView rvDayInsight = findViewById(R.id.rvDayInsight);
        // Seven columns, so each row of the grid holds seven items before wrapping.
        rvDayInsight.setLayoutManager(new GridLayoutManager(rvDayInsight.getContext(), 7));
        rvDayInsight.setAdapter(adapter);
    }
}

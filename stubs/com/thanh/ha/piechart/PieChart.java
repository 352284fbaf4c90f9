// Stand-in for the maker's piechart library view: draws a pie sweeping currentScale percent of the circle.
package com.thanh.ha.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int currentScale = 100;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentScale(int currentScale) {
        this.currentScale = currentScale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(0f, 0f, getWidth(), getHeight(), -90f, currentScale * 3.6f, true, paint);
    }
}

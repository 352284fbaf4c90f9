package app.insight.month;

import ads.AdsUtils;

import com.google.android.material.textview.MaterialTextView;

public final class RatioTextBinder {
    public static void setAmountRatio(long max, long downPercent, MaterialTextView tv) {
        // Integer division truncates toward zero, and a zero downPercent throws
        // ArithmeticException.
        long amount = max / downPercent;
        tv.setText(AdsUtils.formatCompact(amount));
    }
}

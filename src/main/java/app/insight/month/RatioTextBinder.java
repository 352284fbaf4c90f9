package app.insight.month;

import ads.AdsUtils;

import com.google.android.material.textview.MaterialTextView;

public final class RatioTextBinder {
    public static void setAmountRatio(long total, long divisor, MaterialTextView textView) {
        // Integer division truncates toward zero, and a zero divisor throws
        // ArithmeticException.
        long amount = total / divisor;
        textView.setText(AdsUtils.formatCompact(amount));
    }
}

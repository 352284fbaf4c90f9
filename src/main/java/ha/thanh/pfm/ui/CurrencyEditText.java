package ha.thanh.pfm.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Amount field: getValue() reads the digits typed as a long, 0 when there are none.
 */
public class CurrencyEditText extends AppCompatEditText {

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getValue() {
        String digits = String.valueOf(getText()).replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0L : Long.parseLong(digits);
    }

    public void setText(String text) {
        super.setText(text);
    }
}

// Stand-in for androidx.core ContextCompat (shrunk name): a is its lock, a_3.b is startActivity.
package w;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final Object a = new Object();

    public static final class a_3 {
        public static void b(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}

// Stand-in for the Mobile Ads SDK's request component factory.
package j4;

import android.content.Context;

import com.google.android.gms.internal.ads.g5_2;

public interface q21 {
    p21 a(g5_2 format, Context context, e21 config, ca0 listener);
}

// Stand-in for the Mobile Ads SDK's singleton: B.g.f() gives the app-settings util.
package p3;

import com.google.android.gms.ads.internal.util.f_2;

public final class m_2 {
    public static final m_2 B = new m_2();

    public final Settings g = new Settings();

    public static final class Settings {
        private final f_2 util = new f_2();

        public f_2 f() {
            return util;
        }
    }
}

// Stand-in for the Mobile Ads SDK's request component: b.x is its ad request.
package com.google.android.gms.internal.ads;

public final class f5_2 {
    public final Config b;

    public f5_2(Object request) {
        this.b = new Config(request);
    }

    public static final class Config {
        public final Object x;

        Config(Object x) {
            this.x = x;
        }
    }
}

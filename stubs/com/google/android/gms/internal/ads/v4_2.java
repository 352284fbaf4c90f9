// Stand-in for the Mobile Ads SDK's request wrapper around a fallback request.
package com.google.android.gms.internal.ads;

import j4.p01;

public final class v4_2<C, A> implements p01<C, A> {
    public final p01<C, A> fallback;

    public v4_2(p01<C, A> fallback) {
        this.fallback = fallback;
    }
}

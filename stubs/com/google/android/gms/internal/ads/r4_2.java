// Stand-in for the Mobile Ads SDK's ad request pipeline; with no ads service it only holds its parts.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import j4.h01;
import j4.p01;

public final class r4_2<C, A> implements p01<C, A> {
    public r4_2(p01<C, A> fallback, h01<A> loader, Object component, Object request, Executor executor) {
    }
}

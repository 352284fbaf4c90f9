// Stand-in for the Mobile Ads SDK's empty ad request, which serves no ad.
package com.google.android.gms.internal.ads;

import j4.p01;

public final class u4_2<C, A> implements p01<C, A> {
}

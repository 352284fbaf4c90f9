// Stand-in for the Mobile Ads SDK's app-settings util: its lock a and current settings l.
package com.google.android.gms.ads.internal.util;

import j4.g30;

public final class f_2 {
    public final Object a = new Object();
    public g30 l = new g30();
}

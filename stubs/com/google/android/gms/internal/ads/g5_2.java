// Stand-in for the Mobile Ads SDK's ad format enum.
package com.google.android.gms.internal.ads;

public enum g5_2 {
    AppOpen
}

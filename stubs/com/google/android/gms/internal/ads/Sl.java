// Stand-in for Google Mobile Ads' init callback (renamed Sl): names the MobileAds singleton it reports to.
package com.google.android.gms.internal.ads;

import k2.B0_2;

public class Sl {
    public final B0_2 a;
    public final int b;

    public Sl(B0_2 mobileAds, int kind) {
        this.a = mobileAds;
        this.b = kind;
    }
}

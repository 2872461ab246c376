// Stand-in for Google Mobile Ads' AdRequest: the request every ad load is given, built from an N0.g_2 builder.
package com.google.android.gms.ads;

import N0.g_2;

public class AdRequest {
    public final g_2 a;

    public AdRequest(g_2 builder) {
        this.a = builder;
    }
}

// Stand-in for Google Mobile Ads' InitializationStatus: whether the ads SDK has finished initialising.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    public final boolean a;

    public InitializationStatus(boolean initialized) {
        this.a = initialized;
    }
}

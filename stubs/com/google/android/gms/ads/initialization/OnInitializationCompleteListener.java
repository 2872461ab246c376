// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told once the ads SDK has finished initialising.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

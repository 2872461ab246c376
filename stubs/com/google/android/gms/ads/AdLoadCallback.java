// Stand-in for Google Mobile Ads' AdLoadCallback: told once whether a full-screen ad load filled or failed.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public abstract void onAdLoaded(T ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}

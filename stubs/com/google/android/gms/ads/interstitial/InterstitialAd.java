// Stand-in for Google Mobile Ads' InterstitialAd: load answers "no fill" on the main looper; a test sets the static fillNextLoad to make the next load give a V9.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.V9;

public abstract class InterstitialAd {
    /** Test hook: when true, the next interstitial load succeeds; that load clears it. Never set by app code. */
    public static boolean fillNextLoad;

    public static void load(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback<InterstitialAd> callback) {
        boolean fill = fillNextLoad;
        fillNextLoad = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new V9());
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}

// Stand-in for Google Mobile Ads' RewardedAd: load answers "no fill" on the main looper; a test sets the static fillNextLoad to make the next load give a Tc.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.Tc;

public abstract class RewardedAd {
    /** Test hook: when true, the next rewarded load succeeds; that load clears it. Never set by app code. */
    public static boolean fillNextLoad;

    public static void load(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback<RewardedAd> callback) {
        boolean fill = fillNextLoad;
        fillNextLoad = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new Tc(adUnitId));
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}

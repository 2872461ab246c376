// Stand-in for Google Mobile Ads' loaded rewarded ad (renamed Tc): setFullScreenContentCallback keeps the callback in c.u; showing reports shown and impression to it, grants the reward, then reports dismissed, on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import k2.s_2;

public class Tc extends RewardedAd {
    public final s_2 c = new s_2(null);
    private final String adUnitId;

    public Tc(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        c.u = callback;
    }

    @Override
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = c.u;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            listener.onUserEarnedReward(new RewardItem(adUnitId));
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

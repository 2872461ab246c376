// Stand-in for Google Mobile Ads' loaded app-open ad (renamed U5): setFullScreenContentCallback keeps the callback in b.u; showing reports shown, impression and dismissed to it on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import k2.s_2;

public class U5 extends AppOpenAd {
    public final s_2 b = new s_2(null);

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        b.u = callback;
    }

    @Override
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = b.u;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

// Stand-in for Google Mobile Ads' loaded interstitial (renamed V9): setFullScreenContentCallback hands the callback holder to c (k2.J); showing reports shown, impression and dismissed on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import k2.J;
import k2.s_2;

public class V9 extends InterstitialAd {
    public final J c;
    private s_2 contentCallback;

    public V9() {
        this.c = callback -> contentCallback = callback;
    }

    /** Hands the callback to c in a holder; a remote failure is only logged. */
    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        try {
            if (c != null) {
                c.A3(new s_2(callback));
            }
        } catch (RemoteException e) {
            o2.g_2.k("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void show(Activity activity) {
        // Posted, so a callback attached right after show() still gets the events.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = contentCallback != null ? contentCallback.u : null;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

// Stand-in for Google Mobile Ads' AppOpenAd: load(..) answers "no fill" on the main looper; a test sets the static fillNextLoad to make the next load give a U5.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.U5;

public abstract class AppOpenAd {
    /** Test hook: when true, the next app-open load succeeds; that load clears it. Never set by app code. */
    public static boolean fillNextLoad;

    /** Loads an app-open ad for the ad unit and answers the callback on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback<AppOpenAd> callback) {
        boolean fill = fillNextLoad;
        fillNextLoad = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new U5());
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** Sets the callback told of the shown ad's events. */
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}

// Stand-in for Meta Audience Network's InterstitialAd: every load answers "no fill" on the main looper; a test sets the static fillNextLoad to make the next load succeed; show() of a loaded ad reports displayed, impression and dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    /** Test hook: when true, the next interstitial load succeeds; that load clears it. Never set by app code. */
    public static boolean fillNextLoad;

    public final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        boolean fill = fillNextLoad;
        fillNextLoad = false;
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loaded = fill;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.noFill());
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad; an ad that is not loaded shows nothing. Each loaded ad shows once. */
    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        InterstitialAdListener shownListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shownListener != null) {
                shownListener.onInterstitialDisplayed(this);
                shownListener.onLoggingImpression(this);
                shownListener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    /** Load configuration: the listener the load and show report to. */
    public static final class InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener adListener) {
            this.listener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}

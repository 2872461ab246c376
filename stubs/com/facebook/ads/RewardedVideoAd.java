// Stand-in for Meta Audience Network's RewardedVideoAd: every load answers "no fill" on the main looper; a test sets the static fillNextLoad to make the next load succeed; show() of a loaded ad reports impression, completed (reward) and closed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    /** Test hook: when true, the next rewarded video load succeeds; that load clears it. Never set by app code. */
    public static boolean fillNextLoad;

    public final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoLoadAdConfig buildLoadAdConfig() {
        return new RewardedVideoLoadAdConfig();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        boolean fill = fillNextLoad;
        fillNextLoad = false;
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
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
        if (!loaded) {
            return false;
        }
        loaded = false;
        RewardedVideoAdListener shownListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shownListener != null) {
                shownListener.onLoggingImpression(this);
                shownListener.onRewardedVideoCompleted();
                shownListener.onRewardedVideoClosed();
            }
        });
        return true;
    }

    /** Load configuration: the listener the load and show report to. */
    public static final class RewardedVideoLoadAdConfig {
        private RewardedVideoAdListener listener;

        public RewardedVideoLoadAdConfig withAdListener(RewardedVideoAdListener adListener) {
            this.listener = adListener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return this;
        }
    }
}

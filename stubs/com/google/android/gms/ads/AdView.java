// Stand-in for Google Mobile Ads' AdView (banner): every load answers "no fill" on the main looper; a test sets the static fillNextLoad to make the next load succeed (clicks on a loaded banner then reach onAdClicked).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

public class AdView extends BaseAdView {
    /** Test hook: when true, the next banner load succeeds; that load clears it. Never set by app code. */
    public static boolean fillNextLoad;

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        boolean fill = fillNextLoad;
        fillNextLoad = false;
        new Handler(Looper.getMainLooper()).post(() -> deliver(() -> {
            if (fill) {
                setOnClickListener(v -> {
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                });
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        }));
    }
}

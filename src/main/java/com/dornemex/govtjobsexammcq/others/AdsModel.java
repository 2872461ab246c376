/*
 * Loads and shows banner, interstitial and rewarded ads, trying AdMob first and falling back to
 * Meta Audience Network when an AdMob load fails. Click, load and show-failure counters are static
 * fields in Utils, so they are shared by every AdsModel instance and decide whether ads are
 * requested or kept visible. Loading and showing are separate steps: loadAds, loadFullscreenAdmob
 * and loadRewardedAdmob fill the ad fields asynchronously, and showInterstitial and
 * showRewardedAds later use whichever ad is ready. The interstitial flow ends by starting the
 * caller's Intent, and the rewarded flow ends in giveReward, which restores the life preference
 * and opens QuizActivity.
 */
package com.dornemex.govtjobsexammcq.others;

import static com.dornemex.govtjobsexammcq.others.Utils.BANNER_AD_CLICK_COUNT;
import static com.dornemex.govtjobsexammcq.others.Utils.FULLSCREEN_AD_CLICK_COUNT;
import static com.dornemex.govtjobsexammcq.others.Utils.FULLSCREEN_AD_LOAD_COUNT;
import static com.dornemex.govtjobsexammcq.others.Utils.REWORD_AD_LOAD_COUNT;
import static com.dornemex.govtjobsexammcq.others.Utils.REWORD_AD_SHOW_FAIL;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.QuizActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.AdLoadCallback;

public class AdsModel {

    /**
     * Static, so a rewarded ad loaded through one instance can be shown through another;
     * rewardedAd is set in the AdMob load callback and rewardedVideoAd in loadRewardedMeta, and
     * showRewardedAds checks rewardedAd first.
     */
    public static RewardedAd rewardedAd;
    public static RewardedVideoAd rewardedVideoAd;
    /**
     * Stays null until the AdMob load callback succeeds and is set back to null on failure;
     * showInterstitial uses it only while it is non-null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAdmob;
    public InterstitialAd interstitialMeta;

    private AdView adViewAdmob;
    private com.facebook.ads.AdView adViewMeta;


    /**
     * Used for resources, toasts, preferences and starting activities; showRewardedAds and
     * showInterstitial cast it to Activity, so those calls need an Activity context.
     */
    private final Context context;

    public AdsModel(Context context) {
        this.context = context;
    }

    /**
     * Either banner may never have been created, for example when AdMob loaded and the Meta
     * fallback never ran, hence the separate null checks.
     */
    public void bannerDestroy() {
        if (adViewAdmob != null) {
            adViewAdmob.destroy();
        }

        if (adViewMeta != null) {
            adViewMeta.destroy();
        }
    }

    /**
     * The gates use <= 2, so a banner is still requested at click count 2, but onAdLoaded then
     * hides it because it checks >= 2; from count 3 on, nothing is requested.
     */
    public void loadAds(AdView adViewA, LinearLayout adContainer) {
        adViewAdmob = adViewA;
        if(BANNER_AD_CLICK_COUNT <= 2) {
            loadBannerAdmob(adViewAdmob, adContainer);
        }
        if(FULLSCREEN_AD_CLICK_COUNT <= 2){
            loadFullscreenAdmob();
        }
    }

    public void loadBannerAdmob(AdView adViewA, LinearLayout adContainer){
        adViewAdmob = adViewA;
        // default ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewAdmob.loadAd(adRequest);
        adViewAdmob.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Keeps the banner hidden once two clicks have been counted, for example after
                // clicks in an earlier screen that used the same static counter.
                if(BANNER_AD_CLICK_COUNT >= 2) {
                    adViewAdmob.setVisibility(View.GONE);
                }else {
                    adViewAdmob.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The AdMob view is not removed; the Meta banner is added to adContainer alongside
                // it.
                loadMetaBannerAd(adContainer);
            }

            @Override
            public void onAdClicked() {
                // After the second click, counted across every AdsModel instance, the banner is
                // hidden straight away instead of waiting for the next load.
                BANNER_AD_CLICK_COUNT += 1;
                if(BANNER_AD_CLICK_COUNT >= 2) {
                    adViewAdmob.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadMetaBannerAd(LinearLayout adContainer) {
        // Each call creates a new Meta view, stores it in adViewMeta for bannerDestroy and appends
        // it to the container.
        adViewMeta = new com.facebook.ads.AdView(context, context.getString(R.string.Meta_banner_Ad_ID), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adViewMeta);
        AdListener metaBannerListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The Meta path hides the whole container, not only the Meta view, so the AdMob
                // view inside it is hidden too.
                if(BANNER_AD_CLICK_COUNT >= 2) {
                    adContainer.setVisibility(View.GONE);
                }else {
                    adContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                BANNER_AD_CLICK_COUNT += 1;
                if(BANNER_AD_CLICK_COUNT >= 2) {
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Request an ad
        adViewMeta.loadAd(adViewMeta.buildLoadAdConfig().withAdListener(metaBannerListener).build());
    }

    /**
     * The result arrives asynchronously in interstitialAdmob, so a showInterstitial call made
     * before the callback runs takes the Meta or no-ad path.
     */
    public void loadFullscreenAdmob() {
        // default ad request
        final AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, context.getString(R.string.Admob_Interstitial_ID), adRequest, new AdLoadCallback<com.google.android.gms.ads.interstitial.InterstitialAd>() {

            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                interstitialAdmob = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // On failure the AdMob field is cleared so showInterstitial skips it, and a Meta
                // interstitial is requested in its place.
                interstitialAdmob = null;
                loadFullscreenMeta();
            }
        });
    }

    /**
     * Each call replaces interstitialMeta with a new ad object; the previous one is dropped
     * without being destroyed, except on the count branch below.
     */
    private void loadFullscreenMeta() {
        interstitialMeta = new InterstitialAd(context, context.getString(R.string.Meta_Interstitial_Ad_ID));

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The same load counter is raised by AdMob dismissals in showInterstitial, so both
                // networks share one budget: at counts 1 and 2 another Meta ad is loaded, and at 3
                // the ad is destroyed and none is reloaded.
                Utils.FULLSCREEN_AD_LOAD_COUNT += 1;
                if(Utils.FULLSCREEN_AD_LOAD_COUNT < 3) {
                    loadFullscreenMeta();
                }else {
                    interstitialMeta.destroy();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The SDK's error message is shown to the user as a short toast; no reload
                // follows.
                Toast.makeText(context, adError.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Meta clicks raise the same counter that loadAds checks before requesting an
                // AdMob interstitial.
                Utils.FULLSCREEN_AD_CLICK_COUNT += 1;
            }
        };

        // Request an ad
        interstitialMeta.loadAd(interstitialMeta.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * On success, rewardCallBack attaches the dismissal callback to the new ad; on failure,
     * loading moves to Meta.
     */
    public void loadRewardedAdmob() {
        // default ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, context.getString(R.string.Admob_Reward_ID), adRequest, new AdLoadCallback<RewardedAd>() {

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAds) {
                rewardedAd = rewardedAds;
                rewardCallBack();
                Toast.makeText(context, "Loaded", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                rewardedAd = null;
                // The AdMob field is cleared so showRewardedAds skips it and can use the Meta ad
                // once it has loaded.
                loadRewardedMeta();
                Toast.makeText(context, "meta", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The reward is granted only when the Meta video plays to completion; load and close both just
     * raise REWORD_AD_LOAD_COUNT.
     */
    private void loadRewardedMeta() {
        rewardedVideoAd = new RewardedVideoAd(context, context.getString(R.string.Meta_Reward_ID));
        RewardedVideoAdListener listener = new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                REWORD_AD_LOAD_COUNT += 1;
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onRewardedVideoClosed() {
                REWORD_AD_LOAD_COUNT += 1;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoCompleted() {
                giveReward();
            }
        };
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(listener).build());
    }


    /**
     * Trace with no ad ready: the fail count goes from 0 to 1, a fresh AdMob load starts and this
     * method calls itself at once; unless that load has already finished, the second call finds no
     * ad, raises the count to 2, grants the reward and resets the count to 0.
     */
    public void showRewardedAds() {
        if (rewardedAd != null) {
            ///admob
            rewardedAd.show((Activity) context, rewardItem -> {
                giveReward();
            });
        }else if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            ///meta
            rewardedVideoAd.show();
        } else {
            REWORD_AD_SHOW_FAIL += 1;
            if (REWORD_AD_SHOW_FAIL > 1) {
                giveReward();
                REWORD_AD_SHOW_FAIL = 0;
            } else {
                loadRewardedAdmob();
                showRewardedAds();
            }
        }
    }

    /**
     * Sets the "life" preference to the integer held in the life string resource, so it replaces
     * any stored value instead of adding to it; Integer.parseInt throws NumberFormatException if
     * that resource is not a plain integer.
     */
    private void giveReward() {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.preference), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("life", Integer.parseInt(context.getString(R.string.life)));
        // apply() writes asynchronously, so QuizActivity may start before the value reaches disk,
        // though reads through the same SharedPreferences object already see it in memory.
        editor.apply();
        context.startActivity(new Intent(context, QuizActivity.class));
    }

    /**
     * Called only from onAdLoaded, after rewardedAd is assigned, because it reads that static
     * field.
     */
    private void rewardCallBack() {
        // Only dismissal changes state, by raising REWORD_AD_LOAD_COUNT; the other overrides just
        // call the default implementation.
        FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                REWORD_AD_LOAD_COUNT += 1;
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError admError) {
                super.onAdFailedToShowFullScreenContent(admError);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }
        };
        // attach the callback to the loaded rewarded ad
        rewardedAd.setFullScreenContentCallback(fullScreenCallback);
    }


    /**
     * Exactly one of three paths runs: an AdMob ad navigates from its callback, a loaded Meta ad
     * navigates right after show(), and with no ad ready the intent starts at once.
     */
    public void showInterstitial(final Intent intent) {
        if (interstitialAdmob != null) {
            interstitialAdmob.show((Activity) context);
            // The callback is attached after show() is called. The AdMob path starts intent only
            // from this callback, so if attaching it fails inside the SDK, this method
            // does not navigate.
            FullScreenContentCallback callback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The AdMob dismissal shares the load counter with Meta dismissals, so after
                    // the third dismissal no further AdMob interstitial is loaded, but navigation
                    // still happens.
                    FULLSCREEN_AD_LOAD_COUNT += 1;
                    if(FULLSCREEN_AD_LOAD_COUNT < 3) {
                        loadFullscreenAdmob();
                    }
                    context.startActivity(intent);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError admError) {
                    super.onAdFailedToShowFullScreenContent(admError);
                    // A failed show still starts the intent, so the user is not left on the
                    // current screen.
                    context.startActivity(intent);
                }

                @Override
                public void onAdClicked() {
                    FULLSCREEN_AD_CLICK_COUNT += 1;
                    super.onAdClicked();
                }
            };
            // attach the callback to the loaded interstitial through its remote ad manager
            interstitialAdmob.setFullScreenContentCallback(callback);

        } else if (interstitialMeta != null && interstitialMeta.isAdLoaded()) {
            // The Meta path starts the intent right after show() instead of waiting for dismissal,
            // so the next activity opens while the ad is up.
            interstitialMeta.show();
            context.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }
}

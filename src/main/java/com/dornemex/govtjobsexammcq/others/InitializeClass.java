/*
 * Sets up two ad SDKs when the process starts and serves app open ads through a single manager.
 * onCreate registers this object for activity lifecycle callbacks, runs initializeAds on a new
 * thread, initializes the Audience Network SDK on the main thread, and then builds the
 * AppOpenAdManager. The manager holds at most one app open ad and treats it as stale four hours
 * after loading. It forgets the ad once it is dismissed or fails to show, and then starts loading
 * the next one. Callers reach it through showAdIfAvailable, which depends on onCreate having
 * already built the manager.
 */
package com.dornemex.govtjobsexammcq.others;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dornemex.govtjobsexammcq.R;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.Sl;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.ads.u7;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.ArrayList;
import java.util.Date;

import k2.A0_2;
import k2.B0_2;
import k2.a0_2;
import k2.r_2;

import o2.g_2;

public class InitializeClass extends Application implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onCreate() {
        super.onCreate();

        //AppOpen Ads
        registerActivityLifecycleCallbacks(this);

        // Initialize the ads SDK off the main thread
        new Thread(() -> initializeAds(this)).start();
        // This runs on the main thread while initializeAds may still be running on the thread
        // started just above, so the two SDKs initialize concurrently.
        AudienceNetworkAds.initialize(this);
        // The appOpenAdManager field stays null until this line runs, and showAdIfAvailable
        // dereferences it without a check.
        appOpenAdManager = new AppOpenAdManager();
    }

    // Nothing to do once the ads SDK reports it is ready
    private static void notifyInitialized(InitializationStatus status) {}

    // Queued in initializeAds; the ads SDK calls it once its setup has finished
    public static class InitializationListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus status) {
            // Forwards the status to notifyInitialized, which ignores it.
            notifyInitialized(status);
        }
    }

    /**
     * The first lock decides whether this call only registers its listener or also performs setup.
     * The second lock guards the setup calls, the u7.a call, and the choice of thread for the
     * final p step.
     */
    public static void initializeAds(InitializeClass app) {
        InitializationListener listener = new InitializationListener();
        B0_2 instance = B0_2.f();

        // Queue the listener while initialization runs, or report completion right away
        synchronized (instance.a) {
            // Flag b is set further down by the first caller that gets past these checks. Any
            // later caller only adds its listener to e and returns.
            if (instance.b) {
                ((ArrayList) instance.e).add(listener);
                return;
            }
            // When c is already true, nothing is queued, and notifyInitialized receives d()'s
            // result right away.
            if (instance.c) {
                notifyInitialized(instance.d());
                return;
            }
            // Setting b while still holding the same lock as the checks means that a concurrent
            // call taking the lock next sees b and only queues its listener.
            instance.b = true;
            ((ArrayList) instance.e).add(listener);
        }

        synchronized (instance.d) {
            // A RemoteException from any call in this block is logged. Execution then continues
            // with u7.a and the thread choice.
            try {
                instance.a(app);
                ((a0_2) instance.f).L3(new Sl(instance, 1));
                ((a0_2) instance.f).N2(new Ea());
                instance.g.getClass();
                instance.g.getClass();
            } catch (RemoteException e) {
                g_2.j("MobileAdsSettingManager initialization failed", e);
            }
            u7.a(app);

            // Both executor branches also require the shared u7.ha value to be true. Only the U7
            // value being tested differs between them, and that choice sets the 0 or 1 passed to
            // A0_2. Otherwise p runs here, and when called from onCreate, here is already the
            // thread started there.
            if ((Boolean) U7.a.t() && ((Boolean) r_2.d.c.a(u7.ha))) {
                g_2.d("Initializing on bg thread");
                o2.b_2.a.execute(new A0_2(instance, app, 0));
            } else if ((Boolean) U7.b.t() && ((Boolean) r_2.d.c.a(u7.ha))) {
                o2.b_2.b.execute(new A0_2(instance, app, 1));
            } else {
                g_2.d("Initializing on calling thread");
                instance.p(app);
            }
        }
    }

    //AppOpen Ads
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
        void onShowAdDismissed();
    }

    public class AppOpenAdManager {

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        private long loadTime = 0;

        private static final String LOG_TAG = "AppOpenAdManager";

        public AppOpenAdManager() {}

        /**
         * Example: an ad loaded 3 hours ago gives true. Before any load, appOpenAd is null and the
         * result is false.
         */
        private boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // Exactly 4 hours is 14,400,000 ms, and because the comparison is strict, a difference
            // of exactly that amount already counts as stale. While loadTime is still 0, the
            // difference is the whole epoch time and the check is false.
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * Returns at once if a request is pending or a fresh ad is held. A stale ad still held
         * triggers a new load.
         */
        public void loadAd(Context context){
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // The ad unit id comes from this Application's resources, not from the passed context.
            String adUnitID = getResources().getString(R.string.AppOpen);
            // The flag is set before the request starts, so calls made before either callback
            // fires return early instead of starting a second load.
            isLoadingAd = true;
            AppOpenAd.load(
                    context, adUnitID, new AdRequest.Builder().build(),
                    new AdLoadCallback<AppOpenAd>() {
                        @Override
                        public void onAdLoaded(AppOpenAd loadedAd) {
                            Log.d(LOG_TAG, "Ad was loaded.");
                            appOpenAd = loadedAd;
                            isLoadingAd = false;
                            // Records the load time that isAdAvailable measures its four-hour
                            // window from.
                            loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(LOG_TAG, loadAdError.getMessage());
                            // Clearing the flag lets the next loadAd call try again. appOpenAd
                            // keeps whatever value it had before this failed attempt.
                            isLoadingAd = false;
                        }
                    });
        }

        /**
         * The listener gets onShowAdDismissed when a shown ad is closed, and onShowAdComplete when
         * no fresh ad is held or showing fails. When an ad is already showing, neither method is
         * called.
         */
        public void showAdIfAvailable(@NonNull final Activity activity, @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            if(isShowingAd){
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }
            if (isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        Log.d(LOG_TAG, "Ad dismissed fullscreen content.");
                        // Clearing the ad before loadAd runs matters, because loadAd would
                        // otherwise see an ad still held and, if it is still fresh, skip the
                        // reload.
                        appOpenAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdDismissed();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        Log.d(LOG_TAG, adError.getMessage());
                        appOpenAd = null;
                        isShowingAd = false;
                        // A failed show is reported through onShowAdComplete rather than
                        // onShowAdDismissed, the same path used when no ad was ready.
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(LOG_TAG, "Ad showed fullscreen content.");
                    }
                };
                // The callback is attached and isShowingAd is set before appOpenAd.show runs. Events
                // raised during that call therefore see the flag.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                isShowingAd = true;
                appOpenAd.show(activity);
            } else {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                // The caller is released immediately, and a load starts so that an ad may be ready
                // on a later call.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
            }
        }
    }

    private AppOpenAdManager appOpenAdManager;
    private Activity currentActivity;
    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public void onActivityStarted(Activity activity) {
        // Keeps the most recently started activity. None of the other callbacks in this class
        // change this field.
        currentActivity = activity;
    }
    @Override
    public void onActivityResumed(Activity activity) {}
    @Override
    public void onActivityStopped(Activity activity) {}
    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityDestroyed(Activity activity) {}

    /**
     * Delegates to the manager built in onCreate.
     */
    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }
}

package com.dornemex.govtjobsexammcq;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;

import backend.BackendServer;

import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.SplashScreen;
import com.dornemex.govtjobsexammcq.others.AdsModel;
import com.dornemex.govtjobsexammcq.others.Utils;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: the backend replacement runs in-process on the port the app's
 * firebase_database_url names, and the app's process-wide statics start fresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @Before
    public void resetApp() {
        synchronized (AppTest.class) {
            if (server == null) {
                server = BackendServer.start(BackendServer.PORT);
            }
        }
        server.setVersion(1);
        Utils.isAdsOn = false;
        Utils.REWORD_AD_LOAD_COUNT = 0;
        Utils.REWORD_AD_SHOW_FAIL = 0;
        Utils.BANNER_AD_CLICK_COUNT = 0;
        Utils.FULLSCREEN_AD_LOAD_COUNT = 0;
        Utils.FULLSCREEN_AD_CLICK_COUNT = 0;
        Utils.CIRCULAR = Utils.CIRCULAR_VIEW = Utils.SLIDER = Utils.CATEGORY = Utils.QUESTION = null;
        Utils.MODEL = Utils.YOUTUBE = Utils.PRODUCT_LINK = Utils.SUGGESTION_LINK = Utils.ADD_LINK = null;
        Utils.VIVA_LINK = null;
        AdsModel.rewardedAd = null;
        AdsModel.rewardedVideoAd = null;
    }

    /** Runs the main looper until the condition holds; answers from the backend arrive on other threads. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request that failed in a WebView: the page itself, or one of its subresources. */
    protected static WebResourceRequest failedRequest(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1:18080/missing"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the app from its splash screen and returns the home screen once the remote config has arrived. */
    protected static MainActivity launchHome() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted(splash)).setup().get();
        idleUntil(() -> Utils.CATEGORY != null);
        return home;
    }
}

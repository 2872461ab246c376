/*
 * Tests the splash screen: what it stores on first launch, that it always moves on to the home
 * screen, and how a filled app-open ad delays that move. The app-open fill flag is static, so
 * clearAdFill resets it after each test.
 */
package com.dornemex.govtjobsexammcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.SplashScreen;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {
    @After
    public void clearAdFill() {
        AppOpenAd.fillNextLoad = false;
    }

    @Test
    public void firstLaunchStoresLivesOnceAndOpensHome() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        SharedPreferences prefs = splash.getSharedPreferences(splash.getString(R.string.app_name), Context.MODE_PRIVATE);
        // The first launch stores three lives under "life" in the preferences named after
        // app_name.
        assertEquals(3, prefs.getInt("life", -1));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Setting the count to 0 and launching again leaves it at 0, so the splash writes the
        // count only when none is stored.
        prefs.edit().putInt("life", 0).commit();
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(0, prefs.getInt("life", -1));
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void filledAppOpenAdShowsOnNextStartAndItsDismissalOpensHome() {
        AppOpenAd.fillNextLoad = true;
        // The first start loads the ad but still goes straight to home; idling lets that load
        // complete.
        SplashScreen first = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(first).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();

        // The second splash is only created, not resumed. It starts nothing until the looper runs,
        // the loaded ad is shown, and its dismissal opens MainActivity and finishes the splash.
        SplashScreen second = Robolectric.buildActivity(SplashScreen.class).create().get();
        assertNull(nextStarted(second));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted(second).getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}

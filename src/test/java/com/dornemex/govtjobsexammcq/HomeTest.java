/*
 * Tests the home screen: what the remote config sets when the app is online, the offline fallback,
 * the update screen shown for a newer backend version, where each grid cell and button leads, the
 * back-press rating flow and the ad paths. opened() reduces the next started intent to a short
 * string, so a whole run of navigation can be compared as one list. Ad fill is a static switch on
 * the interstitial class; clearAdFill resets it after each test so it cannot leak into later
 * tests.
 */
package com.dornemex.govtjobsexammcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.activity.AgeActivity;
import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.NoInternet;
import com.dornemex.govtjobsexammcq.activity.SplashScreen;
import com.dornemex.govtjobsexammcq.activity.WebActivity;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    /**
     * The form opened() gives for an intent with an action and a data URI: the action, a space,
     * then the store page for the app's package.
     */
    private static final String MARKET = "android.intent.action.VIEW market://details?id=com.dornemex.govtjobsexammcq";

    @After
    public void clearAdFill() {
        com.google.android.gms.ads.interstitial.InterstitialAd.fillNextLoad = false;
    }

    /** The home screen with its start-up intents (battery optimisation prompt) taken off. */
    private static MainActivity home() {
        MainActivity home = launchHome();
        // The loop body is empty because each nextStarted call removes one intent; it stops once
        // none are left.
        while (nextStarted(home) != null) { }
        return home;
    }

    /** The started intent as the screen's class name, or its action and data. */
    private static String opened(Activity activity) {
        Intent intent = nextStarted(activity);
        if (intent == null) {
            return null;
        }
        if (intent.getComponent() != null) {
            // Keeps only the text after the last dot, so ".activity.WebActivity" becomes
            // "WebActivity".
            return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
        }
        // Intents without a component are described by their action, plus their data when they
        // have some, e.g. a bare "android.intent.action.SEND".
        return intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the cells as displayed, shortened labels included, and only the children the grid has
     * laid out.
     */
    private static List<String> gridNames(MainActivity home) {
        GridView grid = home.findViewById(R.id.gridview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.item_text)).getText().toString());
        }
        return names;
    }

    @Test
    public void homeOnlineTakesConfigSliderAndTwelveItems() {
        MainActivity home = home();
        // The slider is filled from the backend, so the test waits for its three slides before
        // checking the config URLs, the ads switch and the twelve grid cells the online config
        // gives.
        idleUntil(() -> home.imageSlider.getChildCount() == 3);
        assertEquals("http://127.0.0.1:18080/question", Utils.QUESTION);
        assertEquals("http://127.0.0.1:18080/circular_view", Utils.CIRCULAR_VIEW);
        assertEquals("http://127.0.0.1:18080/slider", Utils.SLIDER);
        assertTrue(text(home, R.id.marquee_text).startsWith("সরকারি চাকরির"));
        assertTrue(Utils.isAdsOn);
        assertEquals(Arrays.asList("Recruitment", "Interview", "Add Ques...", "Suggestions", "Exercise", "bmi calcu...",
                "age calcu...", "history", "feedback", "more apps", "share app", "Policy"), gridNames(home));
    }

    @Test
    public void homeOfflineShowsBundledSlideAndEightItems() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected network info, not a null one, is enough to make the app treat itself as
        // offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted(splash)).setup().get();
        // One idle is enough here, since no config request is made; idleUntil on CATEGORY would
        // time out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
        assertEquals(1, home.imageSlider.getChildCount());
        ImageView slide = (ImageView) home.imageSlider.getChildAt(0);
        assertEquals(R.drawable.offline_slide, shadowOf(slide.getDrawable()).getCreatedFromResId());
        // Offline the grid drops the first four cells of the online list (12 - 4 = 8), and
        // CATEGORY stays null because no config was fetched.
        assertEquals(Arrays.asList("Exercise", "bmi calcu...", "age calcu...", "history", "feedback", "more apps",
                "share app", "Policy"), gridNames(home));
        assertNull(Utils.CATEGORY);
    }

    @Test
    public void newerVersionOpensUpdateScreen() {
        // The reset sets the backend version to 1; reporting 2 makes the home screen finish and
        // open the update screen.
        server.setVersion(2);
        MainActivity home = launchHome();
        idleUntil(home::isFinishing);
        Intent update;
        // Skips started intents that have no component until the one that names a screen is found.
        do {
            update = nextStarted(home);
        } while (update.getComponent() == null);
        assertEquals(NoInternet.class.getName(), update.getComponent().getClassName());
        // Without the "isInternet" extra, NoInternet shows the update message and hides its reload
        // button.
        assertFalse(update.hasExtra("isInternet"));
        NoInternet screen = Robolectric.buildActivity(NoInternet.class, update).setup().get();
        assertEquals(screen.getString(R.string.update_message), text(screen, R.id.no_internet_message));
        assertEquals(View.GONE, screen.findViewById(R.id.reload_button).getVisibility());
        screen.findViewById(R.id.update_button).performClick();
        assertEquals(MARKET, opened(screen));

        // noInternetDialog opens NoInternet in its offline form: the app name followed by the
        // offline message, with the update button hidden and a reload button that goes back to
        // SplashScreen.
        MyMethod.noInternetDialog(screen);
        NoInternet offline = Robolectric.buildActivity(NoInternet.class, nextStarted(screen)).setup().get();
        assertEquals(screen.getString(R.string.app_name) + " " + screen.getString(R.string.offline_message),
                text(offline, R.id.no_internet_message));
        assertEquals(View.GONE, offline.findViewById(R.id.update_button).getVisibility());
        offline.findViewById(R.id.reload_button).performClick();
        assertEquals("SplashScreen", opened(offline));
        // The exit text asks for confirmation: cancel only dismisses the dialog, and only OK
        // finishes the screen.
        screen.findViewById(R.id.exit_text).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.exit_text).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gridItemsAndButtonsOpenTheirScreens() {
        MainActivity home = home();
        GridView grid = home.findViewById(R.id.gridview);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).performClick();
            opened.add(opened(home));
            // Cells 2 and 3 both open WebActivity; the static isAddMode tells them apart, true for
            // the add-question cell and false for the suggestions cell.
            if (i == 2 || i == 3) {
                opened.add("addMode=" + WebActivity.isAddMode);
            }
        }
        assertEquals(Arrays.asList("ProgramActivity", "VivaActivity", "WebActivity", "addMode=true", "WebActivity",
                "addMode=false", "ExerciseActivity", "BmiActivity", "AgeActivity", "HistoryActivity",
                "android.intent.action.SEND",
                "android.intent.action.VIEW market://search?q=pub:Jane Doe", "android.intent.action.CHOOSER",
                "android.intent.action.VIEW https://policy.example/privacy/"), opened);
        List<String> buttons = new ArrayList<>();
        // The four home buttons are checked apart from the grid, each by the screen it starts.
        for (int id : new int[] {R.id.circular_button, R.id.mcq_button, R.id.model_test_button, R.id.product_button}) {
            home.findViewById(id).performClick();
            buttons.add(opened(home));
        }
        assertEquals(Arrays.asList("CircularActivity", "QuizActivity", "ModelTestActivity", "ProductActivity"), buttons);
    }

    @Test
    public void backAsksForRatingUntilRatedThenNeedsTwoQuickPresses() {
        MainActivity home = home();
        // Until the app is rated, each back press shows the rating dialog; close_rating only
        // dismisses it, so the next press shows it again.
        home.onBackPressed();
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        rating.findViewById(R.id.close_rating).performClick();
        assertFalse(rating.isShowing());
        home.onBackPressed();
        rating = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rating.isShowing());
        // rate_now opens the store page, dismisses the dialog and stores "isRated", which ends the
        // rating prompts.
        rating.findViewById(R.id.rate_now).performClick();
        assertEquals(MARKET, opened(home));
        assertFalse(rating.isShowing());
        assertTrue(home.getSharedPreferences(home.getString(R.string.app_name), Context.MODE_PRIVATE).getBoolean("isRated", false));

        home.onBackPressed();
        // Once rated, a back press shows no new dialog and only asks for a second press.
        assertEquals(rating, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Press again to back", ShadowToast.getTextOfLatestToast());
        // Moving the stored press time back 2500 ms makes the last press look old, so the next
        // press counts as a first one and does not finish; the press right after it does, sending
        // the user to the launcher.
        home.backPressedTime -= 2500;
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(nextStarted(home).hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());

        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh screen with cleared preferences has no "isRated", so the rating dialog appears
        // again, and "not now" finishes the screen.
        other.getSharedPreferences(other.getString(R.string.app_name), Context.MODE_PRIVATE).edit().clear().commit();
        other.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.not_now_layout).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void adsFallBackOnNoFillAndFilledInterstitialOpensAfterDismissal() {
        com.google.android.gms.ads.interstitial.InterstitialAd.fillNextLoad = true;
        MainActivity home = home();
        // With fill on, the interstitial loads; the test waits until the ads model holds it.
        idleUntil(() -> home.adsModel.interstitialAdmob != null);
        home.findViewById(R.id.model_test_button).performClick();
        // While the interstitial is up nothing is started; idling dismisses it, and only then is
        // ModelTestActivity opened. The reset sets the load count to 0, so 1 means exactly one
        // interstitial load.
        assertNull(nextStarted(home));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ModelTestActivity", opened(home));
        assertEquals(1, Utils.FULLSCREEN_AD_LOAD_COUNT);

        GridView grid = home.findViewById(R.id.gridview);
        // Cell 6 is the age calculator; its native ad slot ends up holding the other network's
        // banner view, the fallback taken when there is no fill.
        grid.getChildAt(6).performClick();
        AgeActivity age = Robolectric.buildActivity(AgeActivity.class, nextStarted(home)).setup().get();
        LinearLayout container = age.findViewById(R.id.nativeAd);
        idleUntil(() -> container.getChildCount() == 1);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }
}

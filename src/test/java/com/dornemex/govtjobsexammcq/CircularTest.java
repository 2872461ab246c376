/*
 * Tests the circular list screen opened from the home screen's circular button, and the details
 * screen that one of its rows opens, against the in-process backend. The helpers build on each
 * other: home() launches the app and drops the intents started so far, openCircular clicks the
 * button and builds the activity from the intent it started, and loaded also waits until the list
 * has an adapter. Each test then follows one path: rows and a notice shown once, a restored
 * details screen with no circular, image and WebView reload with sharing, a bad or empty answer,
 * and the offline dialog.
 */
package com.dornemex.govtjobsexammcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView.UserActionTaken;

import app.ui.handlers.CircularLoadCallback;
import app.ui.handlers.JavascriptBridge;

import com.airbnb.lottie.LottieAnimationView;
import com.dornemex.govtjobsexammcq.activity.CircularActivity;
import com.dornemex.govtjobsexammcq.activity.CircularDetails;
import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.others.Utils;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class CircularTest extends AppTest {
    /**
     * Same host and port as the URLs the remote config hands out in these tests and as the URL
     * failedRequest reports.
     */
    static final String BASE = "http://127.0.0.1:18080/";

    /**
     * Returns right after setup without waiting, so callers that need the backend's rows must idle
     * themselves.
     */
    static CircularActivity openCircular(MainActivity home) {
        home.findViewById(R.id.circular_button).performClick();
        return Robolectric.buildActivity(CircularActivity.class, nextStarted(home)).setup().get();
    }

    static MainActivity home() {
        MainActivity home = launchHome();
        // Clearing the started intents lets nextStarted in openCircular return the circular intent
        // rather than an intent left over from start-up.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    static CircularActivity loaded(MainActivity home) {
        CircularActivity list = openCircular(home);
        // The adapter is set only once the answer has been parsed into rows, so a non-null adapter
        // marks a finished load.
        idleUntil(() -> list.listView.getAdapter() != null);
        return list;
    }

    @Test
    public void circularListShowsRowsAndTheNoticeOnce() {
        MainActivity home = home();
        CircularActivity list = loaded(home);
        // The backend's circular answer yields four rows; the third row is checked for its title
        // and end date.
        assertEquals(4, list.listView.getAdapter().getCount());
        View row = list.listView.getChildAt(2);
        assertEquals("Bangladesh Bank Assistant Director Recruitment",
                ((TextView) row.findViewById(R.id.circular_title)).getText().toString());
        assertEquals("20-07-2025", ((TextView) row.findViewById(R.id.circular_end)).getText().toString());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.notice_ok).performClick();
        assertFalse(notice.isShowing());
        // Pressing the notice's OK button stores "isRead" in the preferences named after app_name,
        // and that flag is what keeps the notice from coming back.
        assertTrue(list.getSharedPreferences(list.getString(R.string.app_name), 0).getBoolean("isRead", false));

        loaded(home);
        // The second open must leave the latest dialog hidden, which holds only if no new notice
        // was shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void restoredWithoutItsCircularTheDetailsClose() {
        // circularModel is static; clearing it and passing a saved-state bundle recreates the
        // screen as if restored without its data, and the screen must then finish itself.
        CircularDetails.circularModel = null;
        CircularDetails details = Robolectric.buildActivity(CircularDetails.class).setup(new Bundle()).get();
        assertTrue(details.isFinishing());
    }

    @Test
    public void circularRowOpensDetailsWithImageReloadAndShare() {
        CircularActivity list = loaded(home());
        list.listView.getChildAt(0).performClick();
        CircularDetails details = Robolectric.buildActivity(CircularDetails.class, nextStarted(list)).setup().get();
        assertEquals("প্রাথমিক বিদ্যালয়ে সহকারী শিক্ষক নিয়োগ",
                ((TextView) details.findViewById(R.id.textTitle)).getText().toString());
        ImageView image = details.findViewById(R.id.imageCircular);
        // Waits until the image fetched from the backend is decoded at 320 pixels wide.
        idleUntil(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 320);

        ShadowWebView web = shadowOf(details.webView);
        // The first row has id 1, so the page is CIRCULAR_VIEW with "?id=1" appended.
        String page = BASE + "circular_view?id=1";
        assertEquals(page, web.getLastLoadedUrl());
        // A main-frame error swaps in the bundled no_internet page; the "Android" JavaScript
        // bridge's reloadWebView then loads the page again, but only once the main looper runs.
        web.getWebViewClient().onReceivedError(details.webView, failedRequest(true), null);
        assertEquals("file:///android_asset/www/no_internet.html", web.getLastLoadedUrl());
        ((JavascriptBridge) web.getJavascriptInterface("Android")).reloadWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, web.getLastLoadedUrl());

        details.findViewById(R.id.share_button).performClick();
        // Sharing starts a chooser, and the share intent itself travels in the chooser's
        // EXTRA_INTENT.
        Intent share = nextStarted(details).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.dornemex.govtjobsexammcq"));
    }

    @Test
    public void malformedOrEmptyCircularAnswer() {
        MainActivity home = home();
        // Pointing the circular URL at the youtube endpoint gives an array of strings, so reading
        // element 0 as a JSONObject fails; the error toast, a null adapter and a still-hidden
        // empty layout show that errors take a different path from empty answers.
        Utils.CIRCULAR = BASE + "youtube";
        CircularActivity list = openCircular(home);
        idleUntil(() -> !list.progressDialog.isShowing());
        assertTrue(ShadowToast.showedToast(
                "Error: Value localVid001 at 0 of type java.lang.String cannot be converted to JSONObject"));
        assertNull(list.listView.getAdapter());
        View empty = list.findViewById(R.id.empty_layout);
        assertEquals(View.GONE, empty.getVisibility());

        // Calling the callback directly with an empty array shows the empty layout and its
        // animation, then finishes the screen after 5000 ms: it is not finishing at 4900 ms, and
        // it is after 100 ms more.
        new CircularLoadCallback(list).onResponse(new JSONArray());
        assertEquals(View.GONE, list.listView.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        LottieAnimationView lottie = list.findViewById(R.id.lottie_animation);
        assertTrue(lottie.userActionsTaken.contains(UserActionTaken.PLAY_OPTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(list.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(list.isFinishing());
    }

    @Test
    public void offlineCircularDialogRetriesOrGoesBack() {
        MainActivity home = home();
        // A null active network makes the screen open its no-internet alert instead of loading.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        CircularActivity list = openCircular(home);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.TextNoInternet)).getText().toString().contains("turn on mobile data"));
        // "yes" finishes this screen and starts a new CircularActivity, which is still offline and
        // so shows a second alert; "no" on that alert dismisses it and finishes the retried
        // screen.
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(list.isFinishing());
        CircularActivity retried = Robolectric.buildActivity(CircularActivity.class, nextStarted(list)).setup().get();

        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.findViewById(R.id.no).performClick();
        assertFalse(again.isShowing());
        assertTrue(retried.isFinishing());
    }
}

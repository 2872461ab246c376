/*
 * Robolectric tests that open the product, program, interview, add-question and suggestion screens
 * from the home grid and check what each one loads, shows and starts. The static helpers are steps
 * the tests share. open clicks a home grid cell by its label and builds the activity from the
 * intent that click started. products does the same through the product button, then waits for the
 * latest dialog to close. offline clears the active network so the next screen takes its
 * no-connection branch. loaded reads the last URL a WebView was asked to load, which most
 * assertions compare against BASE or the bundled no-internet asset.
 */
package com.dornemex.govtjobsexammcq;

import static com.dornemex.govtjobsexammcq.CircularTest.BASE;
import static com.dornemex.govtjobsexammcq.CircularTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.handlers.ProductLoadCallback;
import app.ui.handlers.ProgramLoadCallback;

import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.NoInternet;
import com.dornemex.govtjobsexammcq.activity.ProductActivity;
import com.dornemex.govtjobsexammcq.activity.ProgramActivity;
import com.dornemex.govtjobsexammcq.activity.VivaActivity;
import com.dornemex.govtjobsexammcq.activity.WebActivity;
import com.dornemex.govtjobsexammcq.others.Utils;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PagesTest extends AppTest {
    /**
     * Bundled asset URL that the web screens switch to when a load error is of the kind that does
     * change pages.
     */
    static final String NO_INTERNET = "file:///android_asset/www/no_internet.html";

    /**
     * The label must equal item exactly, so a cell showing a shortened label such as "Add Ques..."
     * is matched only by that exact text.
     */
    static <T extends Activity> T open(MainActivity home, String item, Class<T> screen) {
        GridView grid = home.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i).findViewById(R.id.item_text)).getText().toString().equals(item)) {
                grid.getChildAt(i).performClick();
            }
        }
        // The screen is built from whatever intent nextStarted reports for home after the click,
        // so the click above must be the last thing home started.
        return Robolectric.buildActivity(screen, nextStarted(home)).setup().get();
    }

    /**
     * The tests call this on home before opening a screen, and that screen then takes its offline
     * branch, as the interview and add-question tests show.
     */
    static void offline(Activity activity) {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Gives null when nothing has been loaded yet; the add-question test relies on this to prove
     * the page waits for a valid phone number.
     */
    static String loaded(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * Waiting until the latest dialog is no longer showing means callers see either the filled
     * grid or the no-data state, not the loading phase.
     */
    static ProductActivity products(MainActivity home) {
        home.findViewById(R.id.product_button).performClick();
        ProductActivity shop = Robolectric.buildActivity(ProductActivity.class, nextStarted(home)).setup().get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return shop;
    }

    @Test
    public void productGridOrdersOnWhatsAppOrShowsNoData() {
        ProductActivity shop = products(home());
        // The product feed gives three items; the third row is then checked field by field.
        assertEquals(3, shop.gridView.getAdapter().getCount());
        View row = shop.gridView.getChildAt(2);
        assertEquals("Bank Job Math Book", ((TextView) row.findViewById(R.id.product_name)).getText().toString());
        TextView old = row.findViewById(R.id.product_old_price);
        assertEquals("420", old.getText().toString());
        // The bitwise test passes only if STRIKE_THRU_TEXT_FLAG is among the old price's paint
        // flags, so the old price must be drawn struck through.
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        row.findViewById(R.id.product_order).performClick();
        // The order button starts an ACTION_VIEW intent whose text parameter is "Order " plus the
        // product name, URL-encoded so each space becomes %20.
        Intent order = nextStarted(shop);
        assertEquals(Intent.ACTION_VIEW, order.getAction());
        assertEquals("https://wa.me/8801000000000?text=Order%20Bank%20Job%20Math%20Book", order.getDataString());

        // Calling the load callback directly with an empty JSON array exercises the no-data
        // branch: the grid is hidden, the animation is shown and a "No Data Found" toast appears.
        new ProductLoadCallback(shop, new ProgressDialog(shop)).onResponse(new JSONArray());
        assertEquals(View.GONE, shop.gridView.getVisibility());
        assertEquals(View.VISIBLE, shop.lottie.getVisibility());
        assertTrue(ShadowToast.showedToast("No Data Found"));
        // A positive intrinsic width shows that the animation view holds a drawable with real
        // content, not just that the view is visible.
        assertTrue(shop.lottie.lottieDrawable.getIntrinsicWidth() > 0);
    }

    @Test
    public void malformedProductAnswerShowsNoData() {
        MainActivity home = home();
        // Pointing PRODUCT_LINK at the slider endpoint returns JSON objects without a name field,
        // so parsing throws and the org.json message becomes the toast.
        Utils.PRODUCT_LINK = BASE + "slider";
        ProductActivity shop = products(home);
        assertEquals(View.VISIBLE, shop.lottie.getVisibility());
        assertEquals(View.GONE, shop.gridView.getVisibility());
        assertTrue(ShadowToast.showedToast("No value for name"));
    }

    @Test
    public void programRowsOpenArmyPageOrVideo() {
        ProgramActivity programs = open(home(), "Recruitment", ProgramActivity.class);
        ListView list = programs.findViewById(R.id.program_list);
        // The program list fills asynchronously, so the test waits for an adapter before counting
        // the seven rows.
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(7, list.getAdapter().getCount());
        // Row 0 loads the bundled army page into the in-screen WebView and hides the list layout.
        list.getChildAt(0).performClick();
        assertEquals("file:///android_asset/www/army.html", loaded(programs.webviews));
        assertEquals(View.GONE, programs.webLayout.getVisibility());
        // Back while the WebView is shown swaps back to the list layout and hides the WebView; the
        // activity keeps running.
        programs.onBackPressed();
        assertEquals(View.VISIBLE, programs.webLayout.getVisibility());
        assertEquals(View.GONE, programs.webviews.getVisibility());
        assertFalse(programs.isFinishing());
        // Row 2 carries a video id, so it starts an external view of the video page instead of
        // using the WebView.
        list.getChildAt(2).performClick();
        assertEquals("https://www.youtube.com/watch?v=localVid003", nextStarted(programs).getDataString());
    }

    @Test
    public void malformedProgramAnswerStillShowsTheList() {
        ProgramActivity programs = open(home(), "Recruitment", ProgramActivity.class);
        ListView list = programs.findViewById(R.id.program_list);
        idleUntil(() -> list.getAdapter() != null);
        // The dialog is shown first so the test can prove the callback dismisses it even when the
        // answer is malformed.
        ProgressDialog dialog = new ProgressDialog(programs);
        dialog.show();
        // The array holds bare strings and a null instead of objects. Afterwards the list still
        // has seven rows, yet row 1 opens "idB", the string at index 1, so the strings were taken
        // as video ids.
        new ProgramLoadCallback(programs, dialog).onResponse(new JSONArray().put("idA").put("idB").put((Object) null));
        // Idling the main looper lets any posted dismissal run before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(7, list.getAdapter().getCount());
        list.getChildAt(1).performClick();
        assertEquals("https://www.youtube.com/watch?v=idB", nextStarted(programs).getDataString());
    }

    @Test
    public void interviewPageFallsBackToBundledPage() throws Exception {
        VivaActivity viva = open(home(), "Interview", VivaActivity.class);
        // The interview page is loaded from BASE with fixed query parameters.
        assertEquals(BASE + "viva?password=PASSWORD_PLACEHOLDER&v15", loaded(viva.webView));
        WebViewClient client = shadowOf(viva.webView).getWebViewClient();
        // An error from failedRequest(false) leaves the current page in place; only
        // failedRequest(true) switches to the bundled no-internet page.
        client.onReceivedError(viva.webView, failedRequest(false), null);
        assertEquals(BASE + "viva?password=PASSWORD_PLACEHOLDER&v15", loaded(viva.webView));
        client.onReceivedError(viva.webView, failedRequest(true), null);
        assertEquals(NO_INTERNET, loaded(viva.webView));
        // No "Android" interface here: the page's Reload goes back to the failed interview page.
        assertNull(shadowOf(viva.webView).getJavascriptInterface("Android"));
        // The asset is read from the APK's assets as UTF-8 so its Reload script can be searched as
        // text.
        String page = new String(viva.getAssets().open("www/no_internet.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("window.Android ? Android.reloadWebView() : history.back()"));
    }

    @Test
    public void offlineInterviewDialogExitsOrDismisses() {
        MainActivity home = home();
        // With no network, opening the interview screen shows the no-internet alert, whose
        // argument text mentions Wi-Fi, instead of loading the page.
        offline(home);
        VivaActivity viva = open(home, "Interview", VivaActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.no_internet_argument)).getText().toString().contains("Wi-Fi"));
        // Exit finishes the interview screen.
        dialog.findViewById(R.id.exit_button).performClick();
        assertTrue(viva.isFinishing());

        // A second open shows the alert again; its OK button both dismisses the alert and finishes
        // the screen.
        VivaActivity again = open(home, "Interview", VivaActivity.class);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        second.findViewById(R.id.ok_button).performClick();
        assertFalse(second.isShowing());
        assertTrue(again.isFinishing());
    }

    @Test
    public void addQuestionsAsksForAnElevenCharacterPhoneOnce() {
        MainActivity home = home();
        WebActivity add = open(home, "Add Ques...", WebActivity.class);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        EditText phone = prompt.findViewById(R.id.phone_number_editet);
        // Ten digits fail the 11-digit rule: the field gets an error, the prompt stays open and
        // nothing loads.
        phone.setText("0171234567");
        prompt.findViewById(R.id.save_phone_number).performClick();
        assertEquals("Phone number need 11 digit", phone.getError().toString());
        assertTrue(prompt.isShowing());
        assertNull(loaded(add.webView));
        // Surrounding spaces are trimmed before the length check, so this value passes and the
        // trimmed number becomes the number parameter of the add URL.
        phone.setText(" 01712345678 ");
        prompt.findViewById(R.id.save_phone_number).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(BASE + "add?number=01712345678", loaded(add.webView));

        // The number is remembered, so a second open loads the add page straight away and leaves
        // no prompt showing.
        WebActivity again = open(home, "Add Ques...", WebActivity.class);
        assertEquals(BASE + "add?number=01712345678", loaded(again.webView));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void suggestionsOpenOnlyPdfLinksOutside() {
        WebActivity page = open(home(), "Suggestions", WebActivity.class);
        assertEquals(BASE + "suggestion?password=PASSWORD_PLACEHOLDER", loaded(page.webView));
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        String pdf = BASE + "files/bcs-suggestion.pdf";
        // A URL ending in lower-case .pdf is intercepted and handed to a viewer intent typed
        // application/pdf. A query string after .pdf, or an upper-case .PDF, stays in the WebView,
        // and no intent is started for either.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, pdf));
        Intent viewer = nextStarted(page);
        assertEquals(pdf, viewer.getDataString());
        assertEquals("application/pdf", viewer.getType());
        assertFalse(client.shouldOverrideUrlLoading(page.webView, pdf + "?dl=1"));
        assertFalse(client.shouldOverrideUrlLoading(page.webView, BASE + "files/BCS.PDF"));
        assertNull(nextStarted(page));

        // Error handling matches the interview page: the false case keeps the suggestion page, the
        // true case loads the no-internet asset.
        client.onReceivedError(page.webView, failedRequest(false), null);
        assertEquals(BASE + "suggestion?password=PASSWORD_PLACEHOLDER", loaded(page.webView));
        client.onReceivedError(page.webView, failedRequest(true), null);
        assertEquals(NO_INTERNET, loaded(page.webView));
    }

    @Test
    public void offlineAddQuestionsOpensNoInternetScreen() {
        MainActivity home = home();
        offline(home);
        WebActivity add = open(home, "Add Ques...", WebActivity.class);
        // Offline, the add-question screen starts the NoInternet activity instead of prompting.
        // That screen's message names mobile data and Wi-Fi, Reload is visible and Update is
        // hidden.
        NoInternet screen = Robolectric.buildActivity(NoInternet.class, nextStarted(add)).setup().get();
        assertEquals("Govt Jobs Exam MCQ needs an internet connection. Turn on mobile data or Wi-Fi, then tap Reload.",
                ((TextView) screen.findViewById(R.id.no_internet_message)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.reload_button).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.update_button).getVisibility());
    }
}

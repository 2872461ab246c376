/*
 * Object exposed to page JavaScript in WebActivity's web view, whose reload call hands work to the
 * UI thread.
 */
package app.ui.handlers;

import android.webkit.JavascriptInterface;

import com.dornemex.govtjobsexammcq.activity.WebActivity;

import tasks.ActionRunnable;

public final class WebInterface {
    public final WebActivity activity;

    public WebInterface(WebActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void reloadWebView() {
        // Interface methods run on a WebView background thread and views may only be touched on
        // the UI thread, so ActionRunnable with code 9 goes through runOnUiThread.
        this.activity.runOnUiThread(new ActionRunnable(this, 9));
    }
}

package app.ui.handlers;

import android.webkit.JavascriptInterface;

import com.dornemex.govtjobsexammcq.activity.CircularDetails;

public final class JavascriptBridge {
    public final CircularDetails activity;

    public JavascriptBridge(CircularDetails activity) {
        this.activity = activity;
    }

    /**
     * Page JavaScript (e.g. the bundled no_internet page) calls this on a background thread, so the
     * reload of currentUrl is posted to the UI thread.
     */
    @JavascriptInterface
    public void reloadWebView() {
        activity.runOnUiThread(() -> activity.webView.loadUrl(activity.currentUrl));
    }
}

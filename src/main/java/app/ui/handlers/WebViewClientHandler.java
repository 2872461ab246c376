package app.ui.handlers;

import android.app.Activity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Like PageClient: a finished page is shown, a failed main page swaps in the bundled no_internet page.
// CircularDetails passes mode 0 for the first load and mode 1 for the pages reached by going back;
// both behave the same. VivaWebViewClient is the same client for VivaActivity.
public class WebViewClientHandler extends WebViewClient {
    public final int mode;
    public final Activity activity;

    public WebViewClientHandler(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (!request.isForMainFrame()) {
            return;
        }
        view.loadUrl("file:///android_asset/www/no_internet.html");
    }
}

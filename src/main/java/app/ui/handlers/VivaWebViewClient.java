package app.ui.handlers;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dornemex.govtjobsexammcq.activity.VivaActivity;

// Like PageClient: a finished page is shown, a failed request swaps in the bundled no_internet page.
public final class VivaWebViewClient extends WebViewClient {
    public final int mode;
    public final VivaActivity activity;

    public VivaWebViewClient(VivaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        activity.webView.loadUrl("file:///android_asset/www/no_internet.html");
    }
}

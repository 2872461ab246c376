/*
 * WebViewClient for WebActivity's web view. When a page finishes it hides the static_ads view and
 * reveals the web view. When the main page fails it loads a bundled no_internet page instead. Mode
 * 1 also intercepts link loads to send PDFs to another app, while other modes keep the default
 * link behaviour.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.WebActivity;

// Mode 1 additionally hands PDF links to an external viewer.
public final class PageClient extends WebViewClient {
    /**
     * 1 enables the PDF handling; any other value gives only the shared page handling.
     */
    public final int mode;
    /**
     * Activity whose views this client hides, shows and reloads.
     */
    public final WebActivity activity;

    public PageClient(WebActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onPageFinished(android.webkit.WebView view, String url) {
        // Both modes finish a page the same way: the ad placeholder goes to GONE and the
        // WebView to VISIBLE.
        switch (mode) {
            case 0:
                finishPlainPage(view, url);
                return;
            default:
                finishPdfAwarePage(view, url);
                return;
        }
    }
    @Override
    public final void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
        // This overload is also called for failed subresources; only a failed main page swaps in
        // the bundled no_internet page, in either mode.
        if (!request.isForMainFrame()) {
            return;
        }
        switch (mode) {
            case 0:
                showNoInternetForPlainPage(view, request, error);
                return;
            default:
                showNoInternetForPdfAwarePage(view, request, error);
                return;
        }
    }
    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        switch (mode) {
            case 1:
                return openPdfExternally(view, url);
            default:
                // The default returns false, so the WebView loads every link itself.
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
    private void finishPdfAwarePage(android.webkit.WebView view, String url) {
        super.onPageFinished(view, url);
        WebActivity webActivity = activity;
        // Also runs after the no_internet page loads, so that page becomes visible too.
        webActivity.findViewById(R.id.static_ads).setVisibility(View.GONE);
        webActivity.webView.setVisibility(View.VISIBLE);
    }
    private void finishPlainPage(android.webkit.WebView view, String url) {
        super.onPageFinished(view, url);
        WebActivity webActivity = activity;
        webActivity.findViewById(R.id.static_ads).setVisibility(View.GONE);
        webActivity.webView.setVisibility(View.VISIBLE);
    }
    private void showNoInternetForPdfAwarePage(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
        // Loads into activity.webView rather than the view argument; a later onPageFinished
        // reveals it.
        activity.webView.loadUrl("file:///android_asset/www/no_internet.html");
    }
    private void showNoInternetForPlainPage(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
        activity.webView.loadUrl("file:///android_asset/www/no_internet.html");
    }
    private boolean openPdfExternally(android.webkit.WebView view, String url) {
        // The match is on the exact lowercase ending, so a URL with a query or fragment after
        // .pdf, or ending in .PDF, loads in the WebView.
        if (url.endsWith(".pdf")) {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(android.net.Uri.parse(url), "application/pdf");
            // NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                view.getContext().startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                android.widget.Toast.makeText(view.getContext(), "No application to open PDF", android.widget.Toast.LENGTH_SHORT).show();
            }
            // Returns true whether or not a viewer was found, so a PDF link never loads inside the
            // WebView; without a viewer the user sees only the toast.
            return true;
        }
        return false;
    }
}

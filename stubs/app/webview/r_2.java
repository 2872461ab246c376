// Stand-in for the WebView support library's provider factory adapter interface (renamed app.webview.r_2): supported features c(), per-WebView provider, statics.
package app.webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface r_2 {
    String[] c();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}

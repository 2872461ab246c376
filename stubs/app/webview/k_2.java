// Stand-in for the WebView support library's JavaScriptReplyProxy (renamed app.webview.k_2): wraps one page reply proxy.
package app.webview;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class k_2 {
    public final JsReplyProxyBoundaryInterface boundary;

    public k_2(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}

// Stand-in for the WebView support library's reply proxy peer factory (renamed app.webview.j_2): call() makes the k_2 wrapper for its boundary proxy.
package app.webview;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class j_2 implements Callable<Object> {
    private final JsReplyProxyBoundaryInterface boundary;
    private final int kind;

    public j_2(JsReplyProxyBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new k_2(boundary);
    }
}

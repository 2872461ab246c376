// Stand-in for the WebView support library boundary's WebViewProviderFactoryBoundaryInterface: the WebView APK's entry point (features, per-WebView providers, statics).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();
}

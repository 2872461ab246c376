// Stand-in for WebKit's WebViewFeature.isFeatureSupported (renamed d_2).
package com.bumptech.glide;

public class d_2 {
    /** No WebView support library on this device: no feature is supported. */
    public static boolean s(String feature) {
        return false;
    }
}

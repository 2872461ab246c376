// Stand-in for the WebView support library boundary's WebViewProviderBoundaryInterface: the support-library side of one WebView.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}

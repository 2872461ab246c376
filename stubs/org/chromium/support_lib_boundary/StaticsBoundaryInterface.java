// Stand-in for the WebView support library boundary's StaticsBoundaryInterface: WebView-wide queries.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}

// Stand-in for the WebView support library boundary's WebMessagePortBoundaryInterface: a message port handed along with a message.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}

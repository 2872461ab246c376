// Stand-in for the WebView support library boundary's WebMessagePayloadBoundaryInterface: a message payload, type 0 string or 1 ArrayBuffer.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}

// Stand-in for Play services' ConnectionResult: the outcome of connecting to Play services (an error code).
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}

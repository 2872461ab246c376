// Stand-in for Play services' OnConnectionFailedListener (package gmsapi): told when a service client cannot connect.
package gmsapi;

import com.google.android.gms.common.ConnectionResult;

public interface FailureListener {
    void onConnectionFailed(ConnectionResult result);
}

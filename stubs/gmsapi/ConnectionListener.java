// Stand-in for Play services' ConnectionCallbacks (package gmsapi): told when a service client connects.
package gmsapi;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle connectionHint);
}

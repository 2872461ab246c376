// Stand-in for Play services' GmsClient (package gmsclient): a client of a Play services service, described by its subclass (descriptor, start action, features, minimum version).
package gmsclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import gmsapi.ConnectionListener;
import gmsapi.FailureListener;

import gmscommon.ApiFeature;

/**
 * Only the constructor arguments and the abstract descriptions are held here, unlike GmsClient,
 * which also connects and disconnects, so nothing here binds to a service.
 */
public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int clientId;
    public final ServiceClientSettings settings;
    public final ConnectionListener connectionListener;
    public final FailureListener failureListener;

    public ServiceClient(Context context, Looper looper, int clientId, ServiceClientSettings settings,
            ConnectionListener connectionListener, FailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.clientId = clientId;
        this.settings = settings;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract ApiFeature[] getApiFeatures();

    public abstract int getMinApkVersion();

    public abstract boolean isFeatureEnabled();
}

/*
 * Tells the superclass how to reach the app set service: the descriptor and start action used to
 * find it, the features and minimum version it needs, and how a returned binder becomes an
 * interface object. The superclass calls these hooks, and the constructor only forwards its
 * arguments.
 */
package appset;

import appsetapi.AppSetFeatures;

import gmsapi.ConnectionListener;
import gmsapi.FailureListener;

import gmsclient.ServiceClient;
import gmsclient.ServiceClientSettings;

import gmscommon.ApiFeature;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetServiceClient extends ServiceClient {
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        AppSetServiceProxy serviceInterface;
        // A null binder gives a null interface rather than a wrapper around nothing.
        if (iBinder == null) {
            serviceInterface = null;
        } else {
            // An object in the same process can be returned directly and reused, which avoids a
            // second proxy. This descriptor must match getServiceDescriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            if (queryLocalInterface instanceof AppSetServiceProxy) {
                serviceInterface = (AppSetServiceProxy) queryLocalInterface;
            } else {
                serviceInterface = new AppSetServiceProxy(iBinder);
            }
        }
        return serviceInterface;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return AppSetFeatures.ALL_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        // Same minimum version that AppSetClient checks before submitting a call.
        return 212800000;
    }

    @Override
    public final boolean isFeatureEnabled() {
        // Always true, so this client never reports the feature as turned off.
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int clientId, ServiceClientSettings settings,
            ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, clientId, settings, connectionListener, failureListener);
    }
}

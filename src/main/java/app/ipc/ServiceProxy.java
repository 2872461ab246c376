/*
 * Client side of a binder call: wraps a remote IBinder, and sendRequest runs one transaction with
 * a request parcel the caller has filled and hands back the reply parcel.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Sends the request (always recycled) and returns the reply; the reply is recycled only on failure
    public final Parcel sendRequest(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a blocking two-way call that waits for the remote side to write the
            // reply.
            remote.transact(code, request, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply; the caller owns any
            // reply that is returned and must recycle it.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }

        return reply;
    }
}

package app.ipc;

import android.os.IInterface;

/**
 * The binder interface both ends share: ServiceProxy sends to it, ServiceStub receives. No calls
 * are declared beyond IInterface's asBinder().
 */
public interface RemoteService extends IInterface {
}

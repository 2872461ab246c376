/*
 * Base for the receiving side of RemoteService, as a Binder subclass.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements RemoteService, IInterface {
    public static final int TRANSACTION = 0;
}

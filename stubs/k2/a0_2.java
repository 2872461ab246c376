// Stand-in for Google Mobile Ads' settings manager interface (renamed k2.a0_2): takes the init callback (L3) and the adapter status listener (N2).
package k2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.Sl;

public interface a0_2 {
    void L3(Sl initCallback) throws RemoteException;

    void N2(Ea adapterStatusListener) throws RemoteException;
}

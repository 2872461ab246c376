// Stand-in for Google Mobile Ads' interstitial ad manager interface (renamed k2.J): A3 attaches the full-screen callback holder.
package k2;

import android.os.RemoteException;

public interface J {
    void A3(s_2 callback) throws RemoteException;
}

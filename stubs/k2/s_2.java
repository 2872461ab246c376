// Stand-in for Google Mobile Ads' full-screen callback holder (renamed k2.s_2): carries the app's FullScreenContentCallback (field u) to the shown ad.
package k2;

import com.google.android.gms.ads.FullScreenContentCallback;

public class s_2 {
    public FullScreenContentCallback u;

    public s_2(FullScreenContentCallback callback) {
        this.u = callback;
    }
}

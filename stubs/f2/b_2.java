// Stand-in for Google Mobile Ads' AppOpenAd (renamed f2.b_2): load a(..) answers "no fill" on the main looper; a test sets the static fillNextLoad to make the next load give a U5.
package f2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.U5;

public abstract class b_2 {
    /** Test hook: when true, the next app-open load succeeds; that load clears it. Never set by app code. */
    public static boolean fillNextLoad;

    /** Loads an app-open ad for the ad unit and answers the callback on the main looper. */
    public static void a(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback<b_2> callback) {
        boolean fill = fillNextLoad;
        fillNextLoad = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new U5());
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}

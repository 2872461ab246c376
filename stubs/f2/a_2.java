// Stand-in for Google Mobile Ads' full-screen ad load callback (renamed f2.a_2): told once whether a load filled or failed.
package f2;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2<T> {
    public abstract void onAdLoaded(T ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}

// Stand-in for Google Mobile Ads' RewardItem: the reward a rewarded ad grants, named by the ad unit it came from.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    public final String adUnitId;

    public RewardItem(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}

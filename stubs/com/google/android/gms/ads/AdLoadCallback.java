// Stand-in for AdMob's AdLoadCallback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    /**
     * Takes Object here, unlike AdMob's AdLoadCallback, which is generic over the ad type.
     */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

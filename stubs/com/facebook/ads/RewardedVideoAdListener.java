// Stand-in for Audience Network's RewardedVideoAdListener.
package com.facebook.ads;

/**
 * A standalone interface, whereas Audience Network's extends AdListener.
 */
public interface RewardedVideoAdListener {
    void onAdClicked(Ad ad);

    void onRewardedVideoCompleted();

    void onLoggingImpression(Ad ad);

    void onRewardedVideoClosed();

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}

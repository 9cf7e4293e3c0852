/*
 * Tracks a Google full-screen ad on the wallpaper screen. When the ad appears, it sets one of two
 * shown flags, chosen by isVideo. When the ad closes or fails to show, it clears the activity's ad
 * and requests another. Only a normal dismissal continues the pending action.
 */
package app.handlers;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class WallpaperFullScreenAdCallback extends FullScreenContentCallback {
    public final WallpaperActivity activity;
    public final boolean isVideo;

    public WallpaperFullScreenAdCallback(WallpaperActivity activity, boolean isVideo) {
        this.activity = activity;
        this.isVideo = isVideo;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The used ad is cleared before the new request starts.
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
        activity.continueAfterInterstitial();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show reloads but does not call continueAfterInterstitial.
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // True marks the secondary ad as shown; false marks the primary one.
        if (isVideo) {
            activity.secondaryAdShown = true;
        } else {
            activity.primaryAdShown = true;
        }
    }
}

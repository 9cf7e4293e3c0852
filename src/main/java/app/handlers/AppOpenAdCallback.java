/*
 * Reacts to full-screen ad events for one of two owners, chosen by mode. Mode 0 reads target as a
 * WallpaperActivity and context as the MainApplication. Any other mode reads target as an
 * AppOpenAdManager and context as an Activity. For the wallpaper screen, a dismissal or a failed
 * show clears its interstitial and finishes it, and a shown ad resets the app's counter. For the
 * app-open manager, showing cancels a pending splash launch; dismissal or failure clears the ad
 * and the showing flag and loads the next ad, and dismissal also moves a splash screen on.
 */
package app.handlers;

import android.app.Activity;
import android.content.ContextWrapper;
import android.util.Log;

import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SplashActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ui.ads.AppOpenAdManager;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    /**
     * Every callback branches on this value, and the casts of target and context depend on it, so
     * a mismatched mode throws ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final ContextWrapper context;

    public AppOpenAdCallback(Object target, ContextWrapper context, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // In mode 0, a normal dismissal and a failed show both end by finishing the wallpaper
        // screen.
        switch (this.mode) {
            case 0:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) this.target;
                wallpaperActivity.interstitialAd = null;
                wallpaperActivity.finish();
                return;
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // The used ad and the showing flag are cleared before loadAd, so the manager no
                // longer holds the ad that was just shown.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowingAd = false;
                Activity activity = ((MainApplication) appOpenAdManager.owner.application).currentActivity;
                // Only a splash screen is moved on; any other foreground activity is left as it
                // is.
                if (activity instanceof SplashActivity) {
                    ((SplashActivity) activity).proceedAfterSplash();
                }
                Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                // Here context must be an Activity, whereas mode 0 reads it as the application.
                appOpenAdManager.loadAd((Activity) this.context);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.mode) {
            case 0:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) this.target;
                wallpaperActivity.interstitialAd = null;
                wallpaperActivity.finish();
                return;
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowingAd = false;
                // Throws NullPointerException if owner is null; unlike dismissal, a failed show
                // does not call proceedAfterSplash.
                appOpenAdManager.owner.getClass();
                Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.getMessage());
                appOpenAdManager.loadAd((Activity) this.context);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                // Because of this cast, a mode 0 callback must be built with the application as
                // its context, not an activity.
                MainApplication mainApplication = (MainApplication) this.context;
                mainApplication.getClass();
                Log.d("MyApplication", "interstitialShown: called");
                // Resets interstitialCount to 0 each time this ad shows.
                mainApplication.interstitialCount = 0;
                return;
            default:
                Activity activity = ((MainApplication) ((AppOpenAdManager) this.target).owner.application).currentActivity;
                if (activity instanceof SplashActivity) {
                    SplashActivity splashActivity = (SplashActivity) activity;
                    // Removing the pending delayedLaunch keeps the splash from leaving while the
                    // ad is on screen; dismissal calls proceedAfterSplash later.
                    splashActivity.handler.removeCallbacks(splashActivity.delayedLaunch);
                }
                Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                return;
        }
    }
}

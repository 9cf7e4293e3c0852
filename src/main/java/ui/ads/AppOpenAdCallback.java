/*
 * Handles the outcome of an app-open ad load for AppOpenAdManager. On success it stores the ad,
 * clears the loading flag and records the load time, then shows the ad at once if the splash
 * activity is current. On failure it only clears the flag and logs the error.
 */
package ui.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SplashActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdCallback extends AdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdCallback(AppOpenAdManager manager){
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AppOpenAd appOpenAd = (AppOpenAd) ad;

        manager.appOpenAd = appOpenAd;
        manager.isLoadingAd = false;
        manager.loadTime = new Date().getTime();

        MainApplication application = (MainApplication) manager.owner.application;
        Activity currentActivity = application.currentActivity;
        // Show the ad right away if the splash screen is still in front.
        if (currentActivity instanceof SplashActivity) {
            application.appOpenAd.showAdIfAvailable(currentActivity);
        }

        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The flag is cleared here as well as on success, so a failed load also leaves isLoadingAd
        // false.
        manager.isLoadingAd = false;
        manager.owner.getClass();
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
    }
}

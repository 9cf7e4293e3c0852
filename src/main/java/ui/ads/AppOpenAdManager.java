/*
 * Keeps at most one AdMob app-open ad and its load time, which loadAd and showAdIfAvailable share.
 * The isLoadingAd and isShowingAd flags stop a second load or a second show from starting; this
 * class only ever sets them to true.
 */
package ui.ads;

import android.app.Activity;

import callbacks.ActionCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Loads an AdMob app-open ad and shows it over an activity; an ad older than four hours is reloaded. */
public final class AppOpenAdManager {
    public final String adUnitId;
    public final ActionCallback owner;
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public AppOpenAdManager(String adUnitId, ActionCallback owner) {
        this.adUnitId = adUnitId;
        this.owner = owner;
    }

    private boolean isAdAvailable() {
        // Expiry is 4 × 3,600,000 ms = 14,400,000 ms: an ad loaded at time t stops counting as
        // available at t + 4 h, even though appOpenAd stays set.
        return appOpenAd != null && new Date().getTime() - loadTime < 4 * 3600000L;
    }

    public final void loadAd(Activity activity) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(activity, adUnitId, new AdRequest(new AdRequest.Builder()), new AppOpenAdCallback(this));
    }

    public final void showAdIfAvailable(Activity activity) {
        if (isShowingAd) {
            return;
        }
        if (!isAdAvailable()) {
            // A missing or stale ad leads to a load instead of a show, so this call shows nothing.
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new app.handlers.AppOpenAdCallback(this, activity, 1));
        // The flag is set before show, so a call made while the ad is on screen returns early.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}

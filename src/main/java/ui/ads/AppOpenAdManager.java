package ui.ads;

import android.app.Activity;

import c2.f_2;
import c2.g_2;
import callbacks.ActionCallback;

import com.google.android.gms.internal.ads.R5_2;

import java.util.Date;

/** Loads an AdMob app-open ad and shows it over an activity; an ad older than four hours is reloaded. */
public final class AppOpenAdManager {
    public final String adUnitId;
    public final ActionCallback owner;
    public R5_2 appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public AppOpenAdManager(String adUnitId, ActionCallback owner) {
        this.adUnitId = adUnitId;
        this.owner = owner;
    }

    private boolean isAdAvailable() {
        return appOpenAd != null && new Date().getTime() - loadTime < 4 * 3600000L;
    }

    public final void loadAd(Activity activity) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        R5_2.load(activity, adUnitId, new g_2(new f_2(0)), new AppOpenAdCallback(this));
    }

    public final void showAdIfAvailable(Activity activity) {
        if (isShowingAd) {
            return;
        }
        if (!isAdAvailable()) {
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new app.handlers.AppOpenAdCallback(this, activity, 1));
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}

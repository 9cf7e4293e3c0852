/*
 * Handles events from a Facebook interstitial for one of two owners, chosen by mode. Mode 0
 * expects a WallpaperActivity; any other mode passes dismissal to AdHelper. Only dismissal changes
 * state. Errors and loads are logged under a tag that tells the two owners apart, and the
 * remaining callbacks do nothing.
 */
package app.handlers;

import android.app.Activity;
import android.util.Log;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.ads.AdHelper;

public final class FbInterstitialListener implements InterstitialAdListener {
    /**
     * In mode 0, activity must be a WallpaperActivity because dismissal casts it.
     */
    public final int mode;
    public final Activity activity;

    public FbInterstitialListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (this.mode) {
            case 0:
                InterstitialAd interstitialAd = WallpaperActivity.fbInterstitialAd;
                WallpaperActivity wallpaperActivity = (WallpaperActivity) activity;
                // The pending action continues first, and a new interstitial is requested
                // afterwards for the next time.
                wallpaperActivity.continueAfterInterstitial();
                wallpaperActivity.loadInterstitialAd();
                break;
            default:
                // In any mode other than 0, AdHelper decides what happens after the ad closes.
                AdHelper.afterAdDismissed(activity);
                break;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (this.mode) {
            case 0:
                // Errors are only logged; nothing is cleared or retried here.
                Log.e("WallpaperActivity", "onError: FB Inter" + adError.getErrorMessage());
                break;
            default:
                Log.e("mywallpaper", "onError: FB Inter" + adError.getErrorMessage());
                break;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (this.mode) {
            case 0:
                Log.e("WallpaperActivity", "onAdLoaded: FBInter");
                break;
            default:
                Log.e("mywallpaper", "onAdLoaded: FBInter");
                break;
        }
    }

    private final void onAdPaused(Ad ad) {
    }

    private final void onAdPlayed(Ad ad) {
    }

    private final void onAdPrepared(Ad ad) {
    }

    private final void onAdReady(Ad ad) {
    }

    private final void onAdResumed(Ad ad) {
    }

    private final void onAdSkipped(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}

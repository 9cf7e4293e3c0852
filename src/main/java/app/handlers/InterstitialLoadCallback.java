/*
 * Receives the result of a Google Mobile Ads interstitial load for one of two owners, chosen by
 * mode. In mode 0 the activity must be a WallpaperActivity: its interstitialAd field is set to the
 * loaded ad, or cleared on failure. Any other mode logs the result and, on success, attaches an
 * InterstitialAdCallback built around this listener.
 */
package app.handlers;

import android.app.Activity;
import android.util.Log;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import app.ads.InterstitialAdCallback;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final int mode;
    public final Activity activity;

    public InterstitialLoadCallback(Activity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            case 0:
                Log.i("WallpaperActivity", "onFailed Interstitial Admob " + error.getMessage());
                ((WallpaperActivity) activity).interstitialAd = null;
                break;
            default:
                Log.i("mywallpaper", "onFailed Interstitial Admob " + error.getMessage());
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.mode) {
            // In mode 0 the ad is stored on the activity, and this branch attaches no full-screen
            // callback.
            case 0:
                ((WallpaperActivity) activity).interstitialAd = (InterstitialAd) obj;
                Log.i("WallpaperActivity", "onAdLoaded Interstitial Admob");
                break;
            default:
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                Log.i("mywallpaper", "onAdLoaded Interstitial Admob");
                // In this mode the ad only gets its full-screen callback here, wrapping this
                // listener; the ad is not stored.
                interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
                break;
        }
    }
}

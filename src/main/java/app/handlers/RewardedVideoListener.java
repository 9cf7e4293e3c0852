/*
 * Drives a Facebook rewarded video for the wallpaper screen. It shows the video as soon as it
 * loads, and on completion unlocks and runs either the download or the apply action, depending on
 * isSecondary. Load errors hide the progress bar and show the SDK's message in a toast; the other
 * events only log.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

public final class RewardedVideoListener implements RewardedVideoAdListener {
    public final WallpaperActivity activity;
    /**
     * True selects the download path on completion; false selects the apply path.
     */
    public final boolean isSecondary;

    public RewardedVideoListener(WallpaperActivity activity, boolean isSecondary) {
        this.activity = activity;
        this.isSecondary = isSecondary;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("WallpaperActivity", "Rewarded video ad clicked!");
    }

    @Override
    public final void onRewardedVideoCompleted() {
        Log.d("WallpaperActivity", "Rewarded video completed!");
        if (isSecondary) {
            // The flag is set before saveWallpaper is called, so it is already true when that
            // method runs.
            activity.downloadUnlocked = true;
            activity.saveWallpaper();
        } else {
            // Same order for apply: applyUnlocked is true before applyWallpaper runs.
            activity.applyUnlocked = true;
            activity.applyWallpaper();
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("WallpaperActivity", "Rewarded video ad impression logged!");
    }

    @Override
    public final void onRewardedVideoClosed() {
        Log.d("WallpaperActivity", "Rewarded video ad closed!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        activity.progressBar.setVisibility(View.GONE);
        Log.d("WallpaperActivity", "Rewarded video ad is loaded and ready to be displayed!");
        // The video is shown as soon as it has loaded.
        activity.rewardedVideoAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        activity.progressBar.setVisibility(View.GONE);
        Log.e("WallpaperActivity", "Rewarded video ad failed to load: " + adError.getErrorMessage());
        Toast.makeText(activity, "Facebook ADs error: " + adError.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles the load result of a Google rewarded ad for the wallpaper screen. On success it shows
 * the ad at once with a RewardEarnedListener carrying showAfterLoad; on failure it tells the user
 * with a short toast.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Load callback for a rewarded ad. Both outcomes hide the progress view, so the
 * spinner never outlives the request.
 */
public final class RewardedAdLoadHandler extends AdLoadCallback {
    public final WallpaperActivity activity;
    /**
     * Not read here; it is only passed on to RewardEarnedListener.
     */
    public final boolean showAfterLoad;

    public RewardedAdLoadHandler(WallpaperActivity activity, boolean showAfterLoad) {
        this.activity = activity;
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        activity.progressBar.setVisibility(View.GONE);
        // The toast comes before the null check, so it appears even if no ad object is delivered.
        Toast.makeText(activity, "Ads loaded", Toast.LENGTH_SHORT).show();
        if (rewardedAd != null) {
            // The ad is shown straight from the load callback, and RewardEarnedListener handles
            // the reward.
            rewardedAd.show(activity, new RewardEarnedListener(activity, this.showAfterLoad));
            return;
        }
        Log.d("WallpaperActivity", "The rewarded ad wasn't ready yet.");
    }
}

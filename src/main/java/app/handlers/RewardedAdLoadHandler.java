package app.handlers;

import android.util.Log;
import android.widget.Toast;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import c2.m_2;
import e2.a_2;

/**
 * Load callback for a rewarded ad. Both outcomes hide the progress view (8 is View.GONE), so the
 * spinner never outlives the request.
 */
public final class RewardedAdLoadHandler extends a_2 {
    public final WallpaperActivity activity;
    public final boolean showAfterLoad;

    public RewardedAdLoadHandler(WallpaperActivity activity, boolean showAfterLoad) {
        this.activity = activity;
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public final void onAdFailedToLoad(m_2 error) {
        WallpaperActivity activity = this.activity;
        activity.progressBar.setVisibility(8);
        Toast.makeText(activity, "Failed to load Ad.", 0).show();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        w2.c_2 rewardedAd = (w2.c_2) obj;
        WallpaperActivity wallpaperActivity = this.activity;
        wallpaperActivity.progressBar.setVisibility(8);
        Toast.makeText(wallpaperActivity, "Ads loaded", 0).show();
        if (rewardedAd != null) {
            // Hands the activity and a RewardEarnedListener carrying showAfterLoad to the loaded
            // ad.
            rewardedAd.b(wallpaperActivity, new AdLoadCallback(wallpaperActivity, this.showAfterLoad));
            return;
        }
        Log.d("WallpaperActivity", "The rewarded ad wasn't ready yet.");
    }
}

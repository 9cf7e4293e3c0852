package app.handlers;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Once the reward is earned, unlocks saving ({@code reward} true) or
 * applying the wallpaper and then runs that action.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final WallpaperActivity activity;
    public final boolean reward;

    public RewardEarnedListener(WallpaperActivity activity, boolean reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // `reward` true matches the save path in WallpaperClickListener; false matches apply.
        if (reward) {
            // The flag is set before the action, so later clicks skip the reward dialog for this
            // wallpaper.
            activity.downloadUnlocked = true;
            activity.saveWallpaper();
        } else {
            activity.applyUnlocked = true;
            activity.applyWallpaper();
        }
    }
}

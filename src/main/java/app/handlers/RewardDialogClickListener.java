/*
 * Starts a rewarded ad after the reward dialog is confirmed. It chooses the ad network from stored
 * preference strings and makes the activity's progress bar visible before any load or show begins.
 */
package app.handlers;

import android.content.DialogInterface;
import android.view.View;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.net.util.ResponseUtils;
import listeners.AdCallback;

/**
 * On confirm, shows the progress indicator and loads a rewarded ad from the
 * network whose priority preference is "1" (AdMob first, then Facebook);
 * otherwise shows the activity's fallback ad. The {@code reward} flag is
 * handed to the load callbacks.
 */
public final class RewardDialogClickListener implements DialogInterface.OnClickListener {

    public final WallpaperActivity activity;
    public final boolean reward;

    public RewardDialogClickListener(WallpaperActivity activity, boolean reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String admobPreference =
                ResponseUtils.getPreLoginString(activity, "admob_reward_priority");
        String fbPreference = ResponseUtils.getPreLoginString(activity, "fb_reward_priority");
        // Both preferences are read before branching. AdMob wins when both equal "1", and any
        // other value falls through to the next check.
        if (admobPreference.equals("1")) {
            activity.progressBar.setVisibility(View.VISIBLE);
            String adId = ResponseUtils.getPreLoginString(activity, "admob_reward_id");
            RewardedAd.load(activity, adId, new AdRequest(new AdRequest.Builder()),
                    new RewardedAdLoadHandler(activity, reward));
        } else if (fbPreference.equals("1")) {
            activity.progressBar.setVisibility(View.VISIBLE);
            String adId = ResponseUtils.getPreLoginString(activity, "fb_reward_id");
            RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, adId);
            // The ad object is kept on the activity as well as used here, so code outside this
            // listener can reach it after the load starts.
            activity.rewardedVideoAd = rewardedVideoAd;
            rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                    .withAdListener(new RewardedVideoListener(activity, reward)).build());
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            // When neither network is preferred, the activity's own ad manager shows an ad with
            // callback type 5. The reward flag is not passed on this path.
            activity.adManager.showAd(new AdCallback(activity, 5));
        }
    }
}

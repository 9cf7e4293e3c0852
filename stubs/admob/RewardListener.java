// Stand-in for AdMob's OnUserEarnedRewardListener.
package admob;

import com.google.android.gms.internal.ads.ka;

public interface RewardListener {
    void onRewardEarned(ka rewardItem);
}

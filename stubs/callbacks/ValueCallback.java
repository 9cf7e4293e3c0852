// Stand-in for a StartApp internal value callback (probable), taking the RewardItem value.
package callbacks;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface ValueCallback {
    void a(RewardItem value);
}

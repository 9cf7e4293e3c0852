// Stand-in for AdMob's RewardedAd (obfuscated w2.c_2; also named rewarded.RewardedAdLoader): load for a non-empty unit id; b shows and earns the reward.
package w2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admob.RewardListener;
import c2.g_2;
import c2.m_2;
import e2.a_2;

import com.google.android.gms.internal.ads.ka;

public class c_2 {
    public static void load(Context context, String adUnitId, g_2 request, a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new m_2("Invalid ad unit id."));
            } else {
                loadCallback.onAdLoaded(new c_2());
            }
        }, 300);
    }

    public void b(Activity activity, RewardListener listener) {
        listener.onRewardEarned(new ka());
    }
}

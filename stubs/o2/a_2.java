// Stand-in for AdMob's InterstitialAd (obfuscated o2.a_2): load for a non-empty unit id; show reports shown, then dismissed.
package o2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c2.g_2;
import c2.l_2;
import c2.m_2;

public class a_2 {
    public l_2 callback;

    public static void load(Context context, String adUnitId, g_2 request, e2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new m_2("Invalid ad unit id."));
            } else {
                loadCallback.onAdLoaded(new a_2());
            }
        }, 300);
    }

    public void b(l_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}

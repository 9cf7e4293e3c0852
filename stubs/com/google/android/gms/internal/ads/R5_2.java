// Stand-in for AdMob's AppOpenAd (obfuscated R5_2): loads for a non-empty unit id; show reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c2.g_2;
import c2.l_2;
import c2.m_2;
import e2.a_2;

public class R5_2 {
    public l_2 callback;

    public static void load(Context context, String adUnitId, g_2 request, a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new m_2("Invalid ad unit id."));
            } else {
                loadCallback.onAdLoaded(new R5_2());
            }
        }, 300);
    }

    public void setFullScreenContentCallback(l_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}

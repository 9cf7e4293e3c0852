package app.ads;

import app.handlers.InterstitialLoadCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Full-screen callback of an interstitial loaded for AdHelper: its dismissal continues there. */
public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialAdCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdHelper.afterAdDismissed(loadCallback.activity);
    }
}

package app.ads;

import app.handlers.InterstitialLoadCallback;
import c2.l_2;

/** Full-screen callback of an interstitial loaded for AdHelper: its dismissal continues there. */
public final class InterstitialAdCallback extends l_2 {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialAdCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdHelper.afterAdDismissed(loadCallback.activity);
    }
}

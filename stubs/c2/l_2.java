// Stand-in for AdMob's FullScreenContentCallback (obfuscated c2.l_2).
package c2;

public abstract class l_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(b_2 error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

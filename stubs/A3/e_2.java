// Stand-in for an AdMob helper (obfuscated A3.e_2): getCookieManager is the app's CookieManager.
package A3;

import android.webkit.CookieManager;

public final class e_2 {
    public static CookieManager getCookieManager() {
        return CookieManager.getInstance();
    }
}

// Stand-in for an AdMob event forwarder (obfuscated l2.k_2): callback is the callback events go to, if any.
package l2;

import com.google.android.gms.internal.ads.V9;

public class k_2 {
    public V9 callback;
}

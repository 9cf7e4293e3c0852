// Stand-in for AdMob's AdLoadCallback (obfuscated e2.a_2).
package e2;

import c2.m_2;

public abstract class a_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(m_2 error) {
    }
}

// Stand-in for an AdMob cached query-info entry (obfuscated t2.p_2): expiresAt is when it expires (epoch ms).
package t2;

public class p_2 {
    public long expiresAt;
}

// Stand-in for AdMob's internal runtime singleton (obfuscated i2.j): instance is the instance; its utils (ad utilities)
// and clock are only null-checked by the code.
package i2;

import adsupport.AdUtils;

public final class j {
    public static final j instance = new j();
    public final AdUtils utils = new AdUtils();
    public final Object clock = new Object();
}

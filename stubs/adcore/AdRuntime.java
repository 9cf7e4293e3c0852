// Stand-in for AdMob's internal runtime singleton: only the members this app calls.
package adcore;

import adsupport.AdUtils;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final AdUtils utils = new AdUtils();
}

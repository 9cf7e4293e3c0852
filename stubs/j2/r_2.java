// Stand-in for AdMob's client flag registry (obfuscated j2.r_2): instance.flags.get(flag) answers the value set for that
// flag in instance.flags.values, or the flag's default.
package j2;

import com.google.android.gms.internal.ads.p7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class r_2 {
    public static final r_2 instance = new r_2();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<p7, Object> values = new ConcurrentHashMap<>();

        public Object get(p7 flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }
}

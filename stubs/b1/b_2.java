// Stand-in for Volley's Cache.Entry (obfuscated b1.b_2).
package b1;

import java.util.List;
import java.util.Map;

public class b_2 {
    public byte[] a;
    public String b;
    /** Server date, last modified, expiry (ttl) and soft expiry (softTtl), as epoch ms. */
    public long c;
    public long d;
    public long e;
    public long f;
    public Map<String, String> g;
    public List h;

    public b_2(int unused) {
    }
}

// Stand-in for AdMob's query-info cache (obfuscated t2.n_2): a holds an entry per third-party-cookie setting, b the callers
// waiting per setting; d serves an entry to a caller, kept in served.
package t2;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class n_2 {
    public final Map<Boolean, p_2> a = new HashMap<>();
    public final Map<Boolean, List<Pair>> b = new HashMap<>();
    public final List<Pair> served = new ArrayList<>();

    public void d(p_2 entry, Pair caller, boolean fromCache) {
        served.add(caller);
    }
}

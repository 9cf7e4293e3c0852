// Stand-in for AdMob's query-info cache (obfuscated t2.n_2): entries holds an entry per third-party-cookie setting,
// waiting the callers waiting per setting; serve serves an entry to a caller, kept in served.
package t2;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class n_2 {
    public final Map<Boolean, p_2> entries = new HashMap<>();
    public final Map<Boolean, List<Pair>> waiting = new HashMap<>();
    public final List<Pair> served = new ArrayList<>();

    public void serve(p_2 entry, Pair caller, boolean fromCache) {
        served.add(caller);
    }
}

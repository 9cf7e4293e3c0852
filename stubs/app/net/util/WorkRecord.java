// Stand-in for WorkManager's WorkSpec (also obfuscated W0.p_2): id a, generation t, and its required constraints.
package app.net.util;

import java.util.HashSet;
import java.util.Set;

public class WorkRecord {
    public final String a;
    public int t;
    public final Set<String> constraints = new HashSet<>();

    public WorkRecord(String id) {
        this.a = id;
    }
}

// Stand-in for WorkManager's WorkSpec: id, generation, and its required constraints.
package app.net.util;

import java.util.HashSet;
import java.util.Set;

public class WorkRecord {
    public final String id;
    public int generation;
    public final Set<String> constraints = new HashSet<>();

    public WorkRecord(String id) {
        this.id = id;
    }
}

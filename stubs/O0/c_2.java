// Stand-in for WorkManager's Processor (obfuscated O0.c_2): j starts a work for a token, c hears that a work ended;
// running holds the works started and not yet ended.
package O0;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    public final Set<W0.j> running = ConcurrentHashMap.newKeySet();

    public boolean j(j token, A.c_2 extras) {
        return running.add(token.a);
    }

    public void c(W0.j id, boolean needsReschedule) {
        running.remove(id);
    }
}

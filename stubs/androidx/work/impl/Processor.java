// Stand-in for WorkManager's Processor: startWork starts a work for a token, onExecuted hears that a work ended;
// running holds the works started and not yet ended.
package androidx.work.impl;

import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Processor {
    public final Set<WorkGenerationalId> running = ConcurrentHashMap.newKeySet();

    public boolean startWork(StartStopToken token, WorkerParameters.RuntimeExtras extras) {
        return running.add(token.id);
    }

    public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        running.remove(id);
    }
}

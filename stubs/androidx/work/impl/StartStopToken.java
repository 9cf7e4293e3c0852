// Stand-in for WorkManager's StartStopToken: id is the work it starts.
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

public class StartStopToken {
    public WorkGenerationalId id;
}

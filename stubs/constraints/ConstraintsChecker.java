// Stand-in for WorkManager's WorkConstraintsTracker; in its second role (WallTask default) a listener/item/view holder.
package constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.net.util.EmojiMetadataRepo;
import app.net.util.WorkRecord;

import java.util.ArrayList;
import java.util.List;

public class ConstraintsChecker {
    public Object listener;
    public Object item;
    public Object view;
    private final EmojiMetadataRepo trackers;
    private final List<WorkRecord> specs = new ArrayList<>();

    /**
     * The callback is ignored: unlike WorkManager's tracker, met or unmet constraints are never
     * reported back to it.
     */
    public ConstraintsChecker(EmojiMetadataRepo trackers, ConstraintTrackingWorker callback) {
        this.trackers = trackers;
    }

    public synchronized void replaceSpecs(Iterable records) {
        specs.clear();
        for (Object record : records) {
            specs.add((WorkRecord) record);
        }
    }

    public synchronized boolean allConstraintsMet(String id) {
        for (WorkRecord spec : specs) {
            if (spec.id.equals(id) && spec.constraints.stream().anyMatch(trackers.unmetConstraints::contains)) {
                return false;
            }
        }
        return true;
    }
}

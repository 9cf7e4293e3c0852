// Stand-in for ConstraintTrackingWorker's delegate-completion lambda: retry if constraints became unmet, else the delegate's result.
package callbacks;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class DelegateCompletion implements Runnable {
    private final ConstraintTrackingWorker worker;
    private final pending.WorkFuture future;

    public DelegateCompletion(ConstraintTrackingWorker worker, int kind, pending.WorkFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override public void run() {
        synchronized (worker.lock) {
            worker.future.set(worker.areConstraintsUnmet ? new workapi.RetryResult() : ((futures.ResultFuture) future).value);
        }
    }
}

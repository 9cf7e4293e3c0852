// Stand-in for WorkManager's CoroutineWorker: a(w) is its listener that cancels the job once the future is cancelled.
package androidx.work;

public class CoroutineWorker {
    public final futures.ResultFuture future = new futures.ResultFuture();
    public boolean jobCancelled;

    public static void a(CoroutineWorker worker) {
        if (worker.future.value instanceof futures.CancelledState) {
            worker.jobCancelled = true;
        }
    }
}

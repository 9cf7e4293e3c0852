// Stand-in for WorkManager's ListenableWorker: starts its work and returns its result future.
package workapi;

public abstract class BaseWorker {
    public abstract pending.WorkFuture startWork();
}

// Stand-in for WorkManager's ListenableWorker.Result.Failure.
package workapi;

public class FailureResult {
}

// Stand-in for WorkManager's ListenableWorker.Result.Retry.
package workapi;

public class RetryResult {
}

// Stand-in for Guava's ListenableFuture as WorkManager uses it.
package pending;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface WorkFuture {
    void addListener(Runnable listener, Executor executor);

    Object get() throws InterruptedException, ExecutionException;
}

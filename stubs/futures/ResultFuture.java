// Stand-in for WorkManager's SettableFuture: set once; listeners run on their executors when it is set.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ResultFuture implements pending.WorkFuture {
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    /**
     * A null result leaves the future unset, so get keeps waiting; WorkManager's SettableFuture
     * completes on set(null).
     */
    public boolean set(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    @Override public synchronized Object get() throws InterruptedException {
        while (value == null) {
            wait();
        }
        return value;
    }

    @Override public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}

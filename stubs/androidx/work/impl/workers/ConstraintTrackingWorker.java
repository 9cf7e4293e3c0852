// Stand-in for WorkManager's ConstraintTrackingWorker: parameters workerParameters, lock, constraints-unmet flag
// areConstraintsUnmet, result future, delegate.
package androidx.work.impl.workers;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public interface Factory {
        workapi.BaseWorker createWorkerWithDefaultFallback(Context context, String className, Object parameters);
    }

    public static class Data {
        public final Map<String, String> values = new HashMap<>();

        public String getString(String key) {
            return values.get(key);
        }
    }

    public final Object workerParameters;
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public final futures.ResultFuture future = new futures.ResultFuture();
    public workapi.BaseWorker delegate;
    private final Context context;
    /**
     * A fresh random UUID per instance, whereas WorkManager's worker returns the id carried in its
     * WorkerParameters.
     */
    private final UUID id = UUID.randomUUID();
    /**
     * Input data starts empty and is filled through values, unlike WorkManager, where getInputData
     * comes from the WorkerParameters.
     */
    private final Data inputData = new Data();
    private final Factory factory;
    private final Executor executor;

    public ConstraintTrackingWorker(Context context, Object parameters, Factory factory, Executor executor) {
        this.context = context;
        this.workerParameters = parameters;
        this.factory = factory;
        this.executor = executor;
    }

    public Data getInputData() { return inputData; }
    public Factory getWorkerFactory() { return factory; }
    /**
     * Converts the stored context on each call, while WorkManager's worker keeps the application
     * context it was given.
     */
    public Context getApplicationContext() { return context.getApplicationContext(); }
    public UUID getId() { return id; }
    /**
     * The executor is the constructor argument, not one taken from the worker parameters as in
     * WorkManager.
     */
    public Executor getBackgroundExecutor() { return executor; }
}

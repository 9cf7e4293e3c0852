// Stand-in for Play services Tasks' Task with its TaskCompletionSource (complete = setResult).
package tasks;

public class TaskResult {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;

    public void complete(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            // Notifies no listeners, unlike Play services Tasks, which runs registered listeners
            // on completion.
            complete = true;
            result = value;
            return true;
        }
    }
}

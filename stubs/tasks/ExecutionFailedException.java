// Stand-in for Play services Tasks' RuntimeExecutionException.
package tasks;

public class ExecutionFailedException extends RuntimeException {
    public ExecutionFailedException(Exception cause) {
        super(cause);
    }
}

// Stand-in for a Firebase Messaging pending result: the task completed when processing ends.
package messaging;

public class PendingResult {
    public final tasks.TaskResult completion = new tasks.TaskResult();
}

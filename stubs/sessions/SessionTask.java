// Stand-in for an unidentified library session task: runTask runs its work.
package sessions;

public class SessionTask {
    public Runnable work;

    public static void runTask(SessionTask task) {
        task.work.run();
    }
}

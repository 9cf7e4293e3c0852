// Stand-in for an unidentified library holder of one pending runnable.
package delayed;

public class DelayedRunnable {
    public Runnable pending;
}

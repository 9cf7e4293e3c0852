// Stand-in for WorkManager's WorkerParameters, holding only its RuntimeExtras; passed along only.
package androidx.work;

public final class WorkerParameters {
    public static class RuntimeExtras {
    }
}

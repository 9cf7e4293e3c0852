// Stand-in for WorkManager's WorkerParameters.RuntimeExtras (obfuscated A.c_2); passed along only.
package A;

public class c_2 {
}

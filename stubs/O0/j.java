// Stand-in for WorkManager's StartStopToken (obfuscated O0.j): a is the work it starts.
package O0;

public class j {
    public W0.j a;
}

// Stand-in for AndroidX ProcessLifecycleOwner's private state, which its delayed
// pause step reads: delegates to the real one on the class path.
package androidx.lifecycle;

public class ProcessLifecycleTracker implements LifecycleOwner {
    public static final ProcessLifecycleTracker instance = new ProcessLifecycleTracker();
    /** The real process owner's registry: observers added here get its foreground/background events. */
    public final LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    /** Started and resumed activity counts, and whether ON_PAUSE / ON_STOP were sent (the delayed pause step reads them). */
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;

    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}

// Stand-in for AndroidX ProcessLifecycleOwner (obfuscated androidx.lifecycle.D_2): delegates to the real one on the class path.
package androidx.lifecycle;

public class D_2 implements s_2 {
    public static final D_2 i = new D_2();
    /** The real process owner's registry: observers added here get its foreground/background events. */
    public final u_2 f = new u_2((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle());
    /** Started and resumed activity counts, and whether ON_PAUSE / ON_STOP were sent (the delayed pause step reads them). */
    public int a;
    public int b;
    public boolean c;
    public boolean d;

    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}

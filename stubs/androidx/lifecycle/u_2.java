// Stand-in for AndroidX LifecycleRegistry (obfuscated androidx.lifecycle.u_2): wraps a real registry.
package androidx.lifecycle;

public class u_2 {
    public final LifecycleRegistry registry;

    public u_2(LifecycleRegistry registry) {
        this.registry = registry;
    }

    /** addObserver. */
    public void a(Object observer) {
        registry.addObserver((LifecycleObserver) observer);
    }

    /** handleLifecycleEvent. */
    public void d(m_2 event) {
        registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}

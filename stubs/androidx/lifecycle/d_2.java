// Stand-in for AndroidX DefaultLifecycleObserver (obfuscated androidx.lifecycle.d_2): the real observer's callbacks go to these.
package androidx.lifecycle;

public interface d_2 extends DefaultLifecycleObserver {
    void a(s_2 owner);

    void b(s_2 owner);

    void e(s_2 owner);

    void onStart(s_2 owner);

    void onStop(s_2 owner);

    void onDestroy(s_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        a(D_2.i);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        b(D_2.i);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        e(D_2.i);
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        onStart(D_2.i);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        onStop(D_2.i);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onDestroy(D_2.i);
    }
}

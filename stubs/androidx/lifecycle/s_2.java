// Stand-in for AndroidX LifecycleOwner (obfuscated androidx.lifecycle.s_2): the real interface under the name the app uses.
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
}

// Stand-in for AndroidX Lifecycle.Event (obfuscated androidx.lifecycle.m_2): the constants this app sends.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}

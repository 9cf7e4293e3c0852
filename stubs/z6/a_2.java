// Stand-in for Kotlin's Continuation (obfuscated z6.a_2).
package z6;

public interface a_2 {
    void resumeWith(Object result);
}

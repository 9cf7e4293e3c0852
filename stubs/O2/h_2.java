// Stand-in for Kotlin's coroutine intrinsics (obfuscated O2.h_2): d is createCoroutineUnintercepted (a continuation that,
// once resumed, runs the block with its receiver and completion and resumes the completion with the block's result or
// failure); l is intercepted (no dispatcher here, so the continuation itself).
package O2;

import p6.p_2;

import z6.a_2;

public final class h_2 {
    public static a_2 d(a_2 completion, a_2 receiver, p_2 block) {
        return ignored -> {
            Object value;
            try {
                value = block.invoke(receiver, completion);
            } catch (Throwable t) {
                value = a.a_2.f(t);
            }
            completion.resumeWith(value);
        };
    }

    public static Object l(Object continuation) {
        return continuation;
    }
}

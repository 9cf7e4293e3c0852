// Stand-in for kotlinx.coroutines' resumeCancellableWith (obfuscated E6.a_2): h resumes the continuation with the result.
package E6;

import kotlin.coroutines.Continuation;

public final class a_2 {
    public static void h(Object continuation, Object result, Object onCancellation) {
        ((Continuation) continuation).resumeWith(result);
    }
}

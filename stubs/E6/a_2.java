// Stand-in for kotlinx.coroutines' resumeCancellableWith (obfuscated E6.a_2): h resumes the continuation with the result.
package E6;

public final class a_2 {
    public static void h(Object continuation, Object result, Object onCancellation) {
        ((z6.a_2) continuation).resumeWith(result);
    }
}

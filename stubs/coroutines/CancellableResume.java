// Stand-in for kotlinx.coroutines' resumeCancellableWith (an internal API of kotlinx-coroutines-core,
// which is not a dependency): resumes the continuation with the result.
package coroutines;

import kotlin.coroutines.Continuation;

public final class CancellableResume {
    public static void resumeCancellableWith(Object continuation, Object result, Object onCancellation) {
        ((Continuation) continuation).resumeWith(result);
    }
}

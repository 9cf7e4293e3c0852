// Stand-in for an R8-merged helper class (obfuscated a.a_2): d clamps a value to a range, f wraps a throwable as a failed
// Kotlin Result.
package a;

public final class a_2 {
    public static int d(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static Object f(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}

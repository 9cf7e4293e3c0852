// Stand-in for Kotlin's PlatformImplementations.ReflectThrowable, a private object of kotlin-stdlib:
// addSuppressed is Throwable.addSuppressed, null if absent.
package kotlinplatform;

import java.lang.reflect.Method;

public final class ReflectThrowable {
    public static final Method addSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

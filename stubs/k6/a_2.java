// Stand-in for Kotlin's reflective Throwable helpers (obfuscated k6.a_2): a is Throwable.addSuppressed, null if absent.
package k6;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

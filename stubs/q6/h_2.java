// Stand-in for Kotlin's Intrinsics (obfuscated q6.h_2): e is checkNotNullParameter.
package q6;

public final class h_2 {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}

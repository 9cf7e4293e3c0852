// Stand-in for Kotlin's platform SDK level (obfuscated l6.a_2): a is the Android API level (null off Android).
package l6;

import android.os.Build;

public final class a_2 {
    public static final Integer a = Build.VERSION.SDK_INT;
}

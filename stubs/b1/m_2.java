// Stand-in for Volley's VolleyLog (obfuscated b1.m_2): a formats a message, d logs it at debug level.
package b1;

import android.util.Log;

import java.util.Locale;

public final class m_2 {
    public static String a(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static void d(String format, Object... args) {
        Log.d("Volley", a(format, args));
    }
}

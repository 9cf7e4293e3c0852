// Stand-in for AdMob's QueryInfo generator (obfuscated l4.c_2): y generates for a request and tells the callback.
package l4;

import android.content.Context;

import c2.g_2;

public final class c_2 {
    public static void y(Context context, g_2 request, v2.a_2 callback) {
        callback.a(request);
    }
}

// Stand-in for Volley's VolleyLog: buildMessage formats a message, d logs it at debug level.
package com.android.volley;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class VolleyLog {
    public static String buildMessage(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static void d(String format, Object... args) {
        Log.d("Volley", buildMessage(format, args));
    }

    /** Volley's VolleyLog.MarkerLog: ENABLED switches it on; add records a marker, finish logs them. */
    public static class MarkerLog {
        public static boolean ENABLED = Log.isLoggable("Volley", Log.VERBOSE);
        public final List<String> markers = new ArrayList<>();

        public synchronized void add(String name, long threadId) {
            markers.add(name + " [" + threadId + "]");
        }

        public synchronized void finish(String header) {
            Log.d("Volley", header + " " + markers);
        }
    }
}

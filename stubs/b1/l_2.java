// Stand-in for Volley's VolleyLog.MarkerLog (obfuscated b1.l_2): c switches it on; a records a marker, b logs them.
package b1;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public static boolean c = Log.isLoggable("Volley", Log.VERBOSE);
    public final List<String> markers = new ArrayList<>();

    public synchronized void a(String name, long threadId) {
        markers.add(name + " [" + threadId + "]");
    }

    public synchronized void b(String header) {
        Log.d("Volley", header + " " + markers);
    }
}

// Stand-in for an AdMob WebView helper (obfuscated k4.g_2): evaluateJavascript runs a script in a WebView.
package k4;

import android.webkit.WebView;

public class g_2 {
    public static void evaluateJavascript(WebView view, String script) {
        view.evaluateJavascript(script, null);
    }
}

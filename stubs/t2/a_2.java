// Stand-in for an AdMob query-info loader (obfuscated t2.a_2): its context and the WebView it works for.
package t2;

import android.content.Context;
import android.webkit.WebView;

public class a_2 {
    public Context context;
    public WebView webView;
}

// Stand-in for an AdMob query-info loader (obfuscated t2.a_2): a its context, b the WebView it works for.
package t2;

import android.content.Context;
import android.webkit.WebView;

public class a_2 {
    public Context a;
    public WebView b;
}

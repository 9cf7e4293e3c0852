// Stand-in for AndroidX core's FontsContractCompat.FontInfo: the font file's uri and its result code.
package fontrequest;

import android.net.Uri;

public class FontRequestResult {
    public final Uri uri;
    public final int resultCode;

    public FontRequestResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}

// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the fonts a provider returned, the
// callback to report to, and clean-up. (Package "fontloader", not "fonts": a fonts/ folder on the class path hides
// Robolectric's native font directory.)
package fontloader;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

import com.bumptech.glide.d_2;

public class FontLoader {
    public final Object lock = new Object();
    public d_2 callback;
    public final Context context;
    private final FontsContractCompat.FontInfo[] fonts;

    public FontLoader(Context context, d_2 callback, FontsContractCompat.FontInfo... fonts) {
        this.context = context;
        this.callback = callback;
        this.fonts = fonts;
    }

    public FontsContractCompat.FontInfo fetchFonts() {
        if (fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}

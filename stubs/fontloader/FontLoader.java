// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the fonts a provider returned, the
// callback to report to, and clean-up. (Package "fontloader", not "fonts": a fonts/ folder on the class path hides
// Robolectric's native font directory.)
package fontloader;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

public class FontLoader {
    public final Object lock = new Object();
    public MetadataRepoLoaderCallback callback;
    public final Context context;
    private final FontsContractCompat.FontInfo[] fonts;

    public FontLoader(Context context, MetadataRepoLoaderCallback callback, FontsContractCompat.FontInfo... fonts) {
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

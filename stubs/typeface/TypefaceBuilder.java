// Stand-in for AndroidX core's TypefaceCompat: builds a Typeface from the first font file of a font request.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class TypefaceBuilder {
    public static final Impl impl = new Impl();

    public static class Impl {
        public Typeface createTypeface(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
            try {
                return Typeface.create(Typeface.createFromFile(fonts[0].getUri().getPath()), style);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}

// Stand-in for AndroidX core's TypefaceCompat: builds a Typeface from the first font file of a font request.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fontrequest.FontRequestResult;

public final class TypefaceBuilder {
    public static final Impl impl = new Impl();

    public static class Impl {
        public Typeface createTypeface(Context context, FontRequestResult[] fonts, int style) {
            try {
                return Typeface.create(Typeface.createFromFile(fonts[0].uri.getPath()), style);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}

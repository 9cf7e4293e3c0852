// Stand-in for PhotoView's PhotoView view: an ImageView zoomed by its attacher N1.o_2.
package N1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.ImageView;

import callbacks.LayoutCallback;

public class PhotoView extends ImageView {
    public final o_2 attacher;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new o_2(this);
    }

    public void setZoomable(boolean zoomable) {
        attacher.zoomable = zoomable;
        attacher.update();
    }

    public void setOnPhotoTapListener(LayoutCallback listener) {
        attacher.p = listener;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        attacher.detector.setOnDoubleTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }
}

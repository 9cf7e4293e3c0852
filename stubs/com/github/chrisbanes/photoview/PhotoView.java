// Stand-in for PhotoView's PhotoView view: an ImageView zoomed by its PhotoViewAttacher.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public final PhotoViewAttacher attacher;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    public void setZoomable(boolean zoomable) {
        attacher.zoomable = zoomable;
        attacher.update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        attacher.photoTapListener = listener;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        attacher.detector.setOnDoubleTapListener(listener);
    }

    /**
     * Only drawables set through this method refit the image; setImageResource and setImageURI
     * don't, unlike PhotoView, which overrides those too.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }
}

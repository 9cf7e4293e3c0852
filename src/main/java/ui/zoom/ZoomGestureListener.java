/*
 * Interprets taps on a zoomable image. A confirmed single tap always notifies the optional
 * listener zoomer.onClickListener first. It then maps the drawable's intrinsic bounds through the current matrix
 * to find where the image sits on screen. A tap inside that area toggles the WallpaperActivity
 * toolbar and action layouts, and a tap outside is left unconsumed. A double tap compares
 * zoomer.getScale() with midScale and maxScale and moves it to midScale, maxScale or minScale.
 */
package ui.zoom;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.handlers.WallpaperClickListener;
import app.handlers.WindowInsetsListener;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

public final class ZoomGestureListener implements GestureDetector.OnDoubleTapListener {
    public final PhotoViewAttacher zoomer;

    public ZoomGestureListener(PhotoViewAttacher zoomer) {
        this.zoomer = zoomer;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        PhotoViewAttacher zoomer = this.zoomer;
        // onClickListener fires on every confirmed single tap, even when the tap misses the image or there is no
        // drawable.
        View.OnClickListener listener = zoomer.onClickListener;
        if (listener != null) {
            listener.onClick(zoomer.imageView);
        }

        zoomer.checkMatrixBounds();
        Matrix matrix = zoomer.getDrawMatrix();
        RectF displayRect = null;
        Drawable drawable = zoomer.imageView.getDrawable();
        if (drawable != null) {
            // zoomer.displayRect is reused rather than allocated, so it is overwritten on every tap. For
            // example, a 1000x500 drawable under a matrix that scales by 0.5 with no translation
            // maps to 0,0 to 500,250.
            displayRect = zoomer.displayRect;
            displayRect.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(displayRect);
        }

        float x = e.getX();
        float y = e.getY();

        // No drawable or a miss returns false. A hit returns true even when zoomer.photoTapListener is null and
        // nothing toggles.
        if (displayRect != null && displayRect.contains(x, y)) {
            float width = displayRect.width();
            float height = displayRect.height();
            OnPhotoTapListener callback = zoomer.photoTapListener;
            if (callback != null) {
                WindowInsetsListener insetsListener = (WindowInsetsListener) callback;
                WallpaperActivity activity = insetsListener.activity;
                // Toggle the overlay controls on each tap on the image.
                if (activity.toolbar.getAlpha() == 0){
                    activity.toolbar.animate().alpha(1).setDuration(200);
                    activity.applyLayout.animate().alpha(1).setDuration(200);
                    activity.downloadLayout.animate().alpha(1).setDuration(200);
                    activity.shareLayout.animate().alpha(1).setDuration(200);
                    activity.applyButton.setClickable(true);
                    activity.downloadButton.setClickable(true);
                    activity.shareButton.setClickable(true);
                    activity.toolbar.setNavigationOnClickListener(new WallpaperClickListener(activity, 3));
                }
                else {
                    activity.toolbar.animate().alpha(0).setDuration(200);
                    activity.applyLayout.animate().alpha(0).setDuration(200);
                    activity.downloadLayout.animate().alpha(0).setDuration(200);
                    activity.shareLayout.animate().alpha(0).setDuration(200);
                    activity.applyButton.setClickable(false);
                    activity.downloadButton.setClickable(false);
                    activity.shareButton.setClickable(false);
                    activity.toolbar.setNavigationOnClickListener(null);
                }
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        PhotoViewAttacher zoomer = this.zoomer;

        // An ArrayIndexOutOfBoundsException from any call in this block is swallowed, and the
        // double tap is still reported as handled.
        try {
            float scale = zoomer.getScale();
            float x = e.getX();
            float y = e.getY();

            // Below midScale goes to midScale, from midScale up to but excluding maxScale goes to
            // maxScale, and maxScale or above goes to minScale. With midScale 1.75, maxScale 3 and a
            // current value of 2, the target is maxScale.
            if (scale < zoomer.midScale) {
                zoomer.setScale(zoomer.midScale, x, y, true);
            } else if (scale >= zoomer.midScale && scale < zoomer.maxScale) {
                zoomer.setScale(zoomer.maxScale, x, y, true);
            } else {
                zoomer.setScale(zoomer.minScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {}

        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}

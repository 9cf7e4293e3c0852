// Stand-in for PhotoView's PhotoViewAttacher: fits the image, scales it through a matrix, passes taps to its double-tap listener.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public float minScale = 1.0f;
    public float midScale = 1.75f;
    public float maxScale = 3.0f;
    public final ImageView imageView;
    public final RectF displayRect = new RectF();
    public OnPhotoTapListener photoTapListener;
    public View.OnClickListener onClickListener;
    boolean zoomable = true;
    final GestureDetector detector;
    private final Matrix base = new Matrix();
    private final Matrix supp = new Matrix();
    private final Matrix draw = new Matrix();

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        detector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener());
    }

    /** Resets the zoom and fits the drawable into the view (centred). */
    void update() {
        supp.reset();
        fit();
    }

    private void fit() {
        Drawable drawable = imageView.getDrawable();
        base.reset();
        if (drawable != null && imageView.getWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        }
        checkMatrixBounds();
        imageView.setImageMatrix(getDrawMatrix());
    }

    /** Keeps the image centred while smaller than the view and its edges at the view's edges otherwise. */
    public void checkMatrixBounds() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        RectF r = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(r);
        supp.postTranslate(shift(r.left, r.right, imageView.getWidth()), shift(r.top, r.bottom, imageView.getHeight()));
    }

    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }

    public Matrix getDrawMatrix() {
        draw.set(base);
        draw.postConcat(supp);
        return draw;
    }

    public float getScale() {
        float[] v = new float[9];
        supp.getValues(v);
        return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
    }

    /**
     * animate is ignored and the scale applies at once, unlike PhotoView, which animates the zoom
     * when it is true.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        supp.setScale(scale, scale, focalX, focalY);
        checkMatrixBounds();
        imageView.setImageMatrix(getDrawMatrix());
    }

    /**
     * There is no pinch, drag or fling: events reach only a detector with an empty gesture
     * listener, so only a double-tap listener set through PhotoView reacts, unlike PhotoView's
     * attacher, which scales, pans and calls photoTapListener on single taps.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!zoomable || imageView.getDrawable() == null) {
            return false;
        }
        detector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
        if (r - l != or - ol || b - t != ob - ot) {
            fit();
        }
    }
}

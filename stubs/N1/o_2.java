// Stand-in for PhotoView's PhotoViewAttacher (obfuscated N1.o_2): fits the image, scales it through a matrix, passes taps to its double-tap listener.
package N1;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import callbacks.LayoutCallback;

public class o_2 implements View.OnTouchListener, View.OnLayoutChangeListener {
    public float c = 1.0f;
    public float d = 1.75f;
    public float e = 3.0f;
    public final ImageView h;
    public final RectF n = new RectF();
    public LayoutCallback p;
    public View.OnClickListener q;
    boolean zoomable = true;
    final GestureDetector detector;
    private final Matrix base = new Matrix();
    private final Matrix supp = new Matrix();
    private final Matrix draw = new Matrix();

    public o_2(ImageView h) {
        this.h = h;
        h.setScaleType(ImageView.ScaleType.MATRIX);
        h.setOnTouchListener(this);
        h.addOnLayoutChangeListener(this);
        detector = new GestureDetector(h.getContext(), new GestureDetector.SimpleOnGestureListener());
    }

    /** Resets the zoom and fits the drawable into the view (centred). */
    void update() {
        supp.reset();
        fit();
    }

    private void fit() {
        Drawable drawable = h.getDrawable();
        base.reset();
        if (drawable != null && h.getWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, h.getWidth(), h.getHeight()), Matrix.ScaleToFit.CENTER);
        }
        b();
        h.setImageMatrix(c());
    }

    /** Keeps the image centred while smaller than the view and its edges at the view's edges otherwise. */
    public void b() {
        Drawable drawable = h.getDrawable();
        if (drawable == null) {
            return;
        }
        RectF r = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        c().mapRect(r);
        supp.postTranslate(shift(r.left, r.right, h.getWidth()), shift(r.top, r.bottom, h.getHeight()));
    }

    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }

    public Matrix c() {
        draw.set(base);
        draw.postConcat(supp);
        return draw;
    }

    public float d() {
        float[] v = new float[9];
        supp.getValues(v);
        return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
    }

    public void e(float scale, float focalX, float focalY, boolean animate) {
        supp.setScale(scale, scale, focalX, focalY);
        b();
        h.setImageMatrix(c());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!zoomable || h.getDrawable() == null) {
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

// Stand-in for AppCompat's TooltipCompatHandler (obfuscated p.q1_2) below API 26: k is the pending handler, l the shown one;
// a handler listens to its anchor view a for long clicks (show) and hovers.
package p;

import android.view.MotionEvent;
import android.view.View;

public class q1_2 implements View.OnLongClickListener, View.OnHoverListener {
    public static q1_2 k;
    public static q1_2 l;
    public final View a;

    public q1_2(View anchor, CharSequence text) {
        this.a = anchor;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    public static void b(q1_2 handler) {
        k = handler;
    }

    public void a() {
        if (l == this) {
            l = null;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        l = this;
        return true;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        return false;
    }
}

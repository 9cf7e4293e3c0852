// Stand-in for WindowInsetsAnimationCompat.Impl21's dispatchOnStart: dispatchOnStart hands the animation bounds to
// the view, kept as its tag.
package androidx.core.view;

import android.view.View;

public final class WindowInsetsAnimationCompatImpl21 {
    public static void dispatchOnStart(View view, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        view.setTag(bounds);
    }
}

// Stand-in for WindowInsetsAnimationCompat.Impl21's dispatchOnStart (obfuscated R.j0_2): h hands the animation bounds to
// the view, kept as its tag.
package R;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class j0_2 {
    public static void h(View view, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        view.setTag(bounds);
    }
}

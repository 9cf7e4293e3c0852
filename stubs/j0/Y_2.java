// Stand-in for Fragment's SpecialEffectsController.Operation (obfuscated j0.Y_2): c is the fragment side (E its view), a the
// final state as a View visibility.
package j0;

import android.view.View;

public class Y_2 {
    public final int a;
    public final FragmentView c;

    public Y_2(View view, int finalState) {
        this.c = new FragmentView(view);
        this.a = finalState;
    }

    public static final class FragmentView {
        public final View E;

        FragmentView(View view) {
            this.E = view;
        }
    }
}

// Stand-in for Material's timepicker RadialViewGroup (obfuscated e_2): only the member this app calls.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout {
    public e_2(Context context) {
        super(context);
    }

    /** updateLayoutParams: places the children again. */
    public void m() {
        requestLayout();
    }
}

// Stand-in for Material's timepicker RadialViewGroup: only the member this app calls.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class RadialViewGroup extends FrameLayout {
    public RadialViewGroup(Context context) {
        super(context);
    }

    /** Places the children again. */
    public void updateLayoutParams() {
        requestLayout();
    }
}

// Stand-in for Material's SideSheetBehavior (obfuscated members v, w, h, i): only the members this app calls, and the sheet it moves.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.wallpaper.dispatch.SettleTracker;

public class SideSheetBehavior {
    /** The state: 2 settling, 3 expanded, 5 hidden. */
    public int h = 5;
    public ViewDragHelper i;
    /** The sheet, a child of the view that {@link #i} drags in; null until set. */
    public View sheet;
    public final SettleTracker tracker = new SettleTracker(this);

    /** setState: slides the sheet to the state's place (3 in view at the right edge, else out) and settles there; without a sheet the state is set at once. */
    public void v(int state) {
        if (sheet != null && i != null) {
            int width = ((View) sheet.getParent()).getWidth();
            if (i.smoothSlideViewTo(sheet, state == 3 ? width - sheet.getWidth() : width, sheet.getTop())) {
                w(2);
                tracker.settleTo(state);
                return;
            }
        }
        w(state);
    }

    /** setStateInternal. */
    public void w(int state) {
        h = state;
    }
}

// Stand-in for Material's SideSheetBehavior: only the members this app calls, and the sheet it moves.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.wallpaper.dispatch.SettleTracker;

public class SideSheetBehavior {
    /** The state: 2 settling, 3 expanded, 5 hidden. */
    public int state = 5;
    public ViewDragHelper viewDragHelper;
    /** The sheet, a child of the view that {@link #viewDragHelper} drags in; null until set. */
    public View sheet;
    public final SettleTracker tracker = new SettleTracker(this);

    /** Slides the sheet to the state's place (3 in view at the right edge, else out) and settles there; without a sheet the state is set at once. */
    public void setState(int state) {
        if (sheet != null && viewDragHelper != null) {
            int width = ((View) sheet.getParent()).getWidth();
            if (viewDragHelper.smoothSlideViewTo(sheet, state == 3 ? width - sheet.getWidth() : width, sheet.getTop())) {
                setStateInternal(2);
                tracker.settleTo(state);
                return;
            }
        }
        setStateInternal(state);
    }

    public void setStateInternal(int state) {
        this.state = state;
    }
}

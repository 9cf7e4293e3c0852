// Stand-in for Material's SideSheetBehavior.StateSettlingTracker: only the members this app calls.
package app.wallpaper.dispatch;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettleTracker {
    public final Object behavior;
    public boolean settlePosted;
    public int targetState;

    public SettleTracker(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /** continueSettlingToState: posts one settle step (WallTask kind 0) for the sheet's next frame. */
    public void settleTo(int state) {
        View sheet = ((SideSheetBehavior) behavior).sheet;
        if (sheet == null) {
            return;
        }
        targetState = state;
        if (!settlePosted) {
            sheet.postOnAnimation(new WallTask(this, 0));
            settlePosted = true;
        }
    }
}

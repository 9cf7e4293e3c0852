/*
 * Handles two buttons of the search screen, choosing by a fixed type between finishing the
 * activity and opening the action panel's overflow menu.
 */
package app.handlers;

import android.view.View;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SearchActivity;

// SearchActivity clicks: finish the activity, or open the action panel.
public final class SearchClickListener implements View.OnClickListener {

    public final int type;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                activity.finish();
                break;
            }
            // Any type other than 0 opens the menu.
            default: // case 1
                activity.actionPanel.showOverflowMenu();
                break;
        }
    }
}

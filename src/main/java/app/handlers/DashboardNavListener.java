/*
 * Routes a dashboard click to one of four actions, picked by the type fixed at construction:
 * opening the action panel's overflow menu, or starting the category, favorites or search activity
 * with an explicit intent from the dashboard activity. The listener keeps no state beyond the
 * activity and the type.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.CategoryActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.FavoriteWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SearchActivity;

// Dashboard clicks: open the action panel, or start the category,
// favorites or search screen.
public final class DashboardNavListener implements View.OnClickListener {

    public final int type;
    public final DashboardActivity activity;

    public DashboardNavListener(DashboardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                activity.actionPanel.showOverflowMenu();
                break;
            case 1: {
                Intent intent = new Intent(activity, CategoryActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(activity, FavoriteWallsActivity.class);
                activity.startActivity(intent);
                break;
            }
            // Every type other than 0, 1 and 2 lands here, so an out-of-range type opens search
            // rather than doing nothing.
            default: { // case 3
                Intent intent = new Intent(activity, SearchActivity.class);
                activity.startActivity(intent);
                break;
            }
        }
    }
}

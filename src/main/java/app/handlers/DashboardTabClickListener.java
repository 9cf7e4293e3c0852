/*
 * Switches the dashboard between its four tabs. Each click shows the page tied to the tab and
 * repaints all four indicator bars and labels, so only the clicked tab carries the selected color.
 * The listener writes straight into views the activity exposes as fields, so those views must be
 * set before any click arrives. Every branch sets all eight colors, which keeps the result right
 * whichever tab was active before.
 */
package app.handlers;

import android.view.View;

import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;

// Selects a dashboard tab: shows its page, highlights its indicator and
// label, and resets the other tabs.
public final class DashboardTabClickListener implements View.OnClickListener {

    /**
     * Tab slot from 0 to 3, fixed by the constructor; it picks which tab this listener selects.
     */
    public final int type;
    public final DashboardActivity activity;

    public DashboardTabClickListener(DashboardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // Page number and tab slot match only for the first two tabs. Tabs 2 and 3 show
                // pages 3 and 4, so page 2 is never shown from here.
                activity.showPage(0);
                // Colors are read from resources on each click. The selected tab uses tab_selected
                // for both its bar and its label, while unselected tabs use separate indicator and
                // text colors.
                activity.thirdTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.thirdTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                activity.secondTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.secondTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                activity.fourthTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.fourthTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                activity.firstTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_selected));
                activity.firstTabText.setTextColor(activity.getResources().getColor(R.color.tab_selected));
                break;
            }
            case 1: {
                activity.showPage(1);
                activity.secondTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_selected));
                activity.secondTabText.setTextColor(activity.getResources().getColor(R.color.tab_selected));
                activity.firstTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.firstTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                activity.thirdTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.thirdTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                activity.fourthTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.fourthTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                break;
            }
            case 2: {
                activity.showPage(3);
                activity.thirdTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_selected));
                activity.thirdTabText.setTextColor(activity.getResources().getColor(R.color.tab_selected));
                activity.firstTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.firstTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                activity.secondTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.secondTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                activity.fourthTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.fourthTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                break;
            }
            // Any type past 2 selects the fourth tab and page 4.
            default: { // case 3
                activity.showPage(4);
                activity.fourthTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_selected));
                activity.fourthTabText.setTextColor(activity.getResources().getColor(R.color.tab_selected));
                activity.firstTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.firstTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                activity.secondTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.secondTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                activity.thirdTabIndicator.setBackgroundColor(activity.getResources().getColor(R.color.tab_indicator_unselected));
                activity.thirdTabText.setTextColor(activity.getResources().getColor(R.color.tab_text_unselected));
                break;
            }
        }
    }
}

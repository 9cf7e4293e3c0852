package app.handlers;

import android.view.View;

import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;

// Selects a dashboard tab: shows its page, highlights its indicator and
// label, and resets the other tabs.
public final class DashboardTabClickListener implements View.OnClickListener {

    public final int type;
    public final DashboardActivity activity;

    public DashboardTabClickListener(DashboardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DashboardActivity dashboard = activity;
        // Each branch shows one page and recolors all four tabs. The chosen tab gets one color
        // resource for both indicator and text. The other three get separate indicator and text
        // resources. Every tab is set on every click, so no stale highlight remains.
        switch (type) {
            case 0: {
                dashboard.showPage(0);
                dashboard.thirdTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.thirdTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                dashboard.secondTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.secondTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                dashboard.fourthTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.fourthTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                dashboard.firstTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_selected));
                dashboard.firstTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_selected));
                break;
            }
            case 1: {
                dashboard.showPage(1);
                dashboard.secondTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_selected));
                dashboard.secondTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_selected));
                dashboard.firstTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.firstTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                dashboard.thirdTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.thirdTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                dashboard.fourthTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.fourthTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                break;
            }
            case 2: {
                // The page index is not the tab index: tab 2 shows page 3 and tab 3 shows page 4.
                // Keep these values in step with the dashboard's pages.
                dashboard.showPage(3);
                dashboard.thirdTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_selected));
                dashboard.thirdTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_selected));
                dashboard.firstTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.firstTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                dashboard.secondTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.secondTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                dashboard.fourthTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.fourthTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                break;
            }
            // Any type above 2 lands here and selects the fourth tab.
            default: { // case 3
                dashboard.showPage(4);
                dashboard.fourthTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_selected));
                dashboard.fourthTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_selected));
                dashboard.firstTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.firstTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                dashboard.secondTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.secondTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                dashboard.thirdTabIndicator.setBackgroundColor(dashboard.getResources().getColor(R.color.tab_indicator_unselected));
                dashboard.thirdTabText.setTextColor(dashboard.getResources().getColor(R.color.tab_text_unselected));
                break;
            }
        }
    }
}

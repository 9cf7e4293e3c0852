/*
 * Lets a search menu item expand and, when it collapses, asks the owning activity to reset its
 * search. The type fixed at construction decides which activity class the owner is cast to.
 */
package app.handlers;

import android.view.MenuItem;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SearchActivity;

import androidx.appcompat.app.AppCompatActivity;

// Menu item expand/collapse listener for DashboardActivity (type 0) and
// SearchActivity; collapsing resets the search of the owner.
public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {

    public final int type;
    public final AppCompatActivity owner;

    public SearchCollapseListener(AppCompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Both branches return true, so expansion is never blocked, whatever the type.
        switch (type) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        switch (type) {
            case 0: {
                ((DashboardActivity) owner).resetSearch();
                return true;
            }
            // Any type other than 0 casts the owner to SearchActivity, so an owner of another
            // class would throw a ClassCastException here.
            default: {
                ((SearchActivity) owner).resetSearch();
                return true;
            }
        }
    }
}

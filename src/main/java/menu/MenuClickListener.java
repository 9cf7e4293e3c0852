package menu;

import android.view.MenuItem;

/** A tap on an item of the Dashboard/Search menu. */
public interface MenuClickListener {
    void onMenuItemClick(MenuItem menuItem);
}

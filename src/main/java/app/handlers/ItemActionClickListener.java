/*
 * Routes a click to one of three actions chosen by the action number; the types of owner and
 * payload depend on that choice. Action 0 toggles the current wallpaper's favorite state on a
 * WallpaperActivity and swaps the icon in the ImageView payload. Action 1 opens MoreWallsActivity
 * for a CategoryItem from a CategoryAdapter. Any other action opens WallpaperActivity for a
 * WallItem from a WallpaperAdapter.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.MoreWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import app.adapters.CategoryAdapter;
import app.adapters.WallpaperAdapter;
import app.models.CategoryItem;
import app.models.WallItem;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * owner and payload are cast according to action, so a mismatched pair throws
     * ClassCastException on click.
     */
    public final Object owner;
    public final Object payload;

    public ItemActionClickListener(Object owner, int action, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                WallpaperActivity activity = (WallpaperActivity) owner;
                // The stored state is read first, so each click flips it. The icon then matches
                // the new state: the border icon when removed, the filled icon when added.
                if (activity.dataStore.favoriteStore.isFavorite(activity.wallItem.id)) {
                    activity.dataStore.favoriteStore.setFavorite(activity.wallItem, false);
                    ((ImageView) payload).setImageResource(R.drawable.ic_favorites_border);
                } else {
                    activity.dataStore.favoriteStore.setFavorite(activity.wallItem, true);
                    ((ImageView) payload).setImageResource(R.drawable.ic_favorites);
                }
                break;
            case 1:
                CategoryAdapter adapter = (CategoryAdapter) owner;

                Intent categoryIntent = new Intent(adapter.context, MoreWallsActivity.class);
                // Sends only the category's name, under the key "category".
                categoryIntent.putExtra("category", ((CategoryItem) payload).name);
                adapter.context.startActivity(categoryIntent);
                break;
            default:
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) owner;

                Intent intent = new Intent(wallpaperAdapter.context, WallpaperActivity.class);
                // Sends the whole WallItem under the key "pojo".
                intent.putExtra("pojo", (WallItem) payload);
                wallpaperAdapter.context.startActivity(intent);
                break;
        }
    }
}

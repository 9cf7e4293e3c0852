/*
 * Tests for the favourites list. Wallpapers are marked or unmarked by tapping the heart on the
 * wallpaper screen, or set directly in the store, and the list must match the stored set after a
 * launch and after the same activity comes back through pause, stop, restart and resume.
 * open(controller) waits until the loading bar is gone, so every assertion reads a finished load.
 * scrollToEnd keeps scrolling until the screen reports that paging has ended. Lists are compared
 * as sets of urls, so order is never checked.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.favorites.FavoriteStore;
import app.models.WallItem;
import app.net.util.ResponseUtils;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.FavoriteWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoritesTest extends AppTestBase {

    @Test
    public void markedWallpapersAreListedAsFavourites() throws Exception {
        // With nothing marked, the empty view shows and the list is empty. The shared navigation
        // click then finishes this screen.
        FavoriteWallsActivity empty = open();
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        assertTrue(empty.items.isEmpty());
        CategoriesTest.clickNavigation(empty);
        assertTrue(empty.isFinishing());

        // The first two entries of the bundled wallpapers asset are marked. Each heart tap must
        // switch the icon to ic_favorites.
        JSONArray walls = new JSONArray(ResponseUtils.readAssetJson(RuntimeEnvironment.getApplication(), "wallpapers"));
        List<WallItem> two = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            JSONObject w = walls.getJSONObject(i);
            two.add(new WallItem(w.getString("url"), w.getString("name"), w.getString("previewUrl"), w.getString("categories"), false));
            assertEquals(R.drawable.ic_favorites, toggleHeart(two.get(i)));
        }
        // The controller is kept so that this same activity can later be taken through pause,
        // stop, restart and resume.
        ActivityController<FavoriteWallsActivity> back = launch(FavoriteWallsActivity.class, null);
        FavoriteWallsActivity listed = open(back);
        assertEquals(View.GONE, listed.emptyView.getVisibility());
        assertEquals(urls(two), urls(listed.items));

        // Tapping the heart of an item that is already marked unmarks it, shown by the border
        // icon.
        assertEquals(R.drawable.ic_favorites_border, toggleHeart(two.get(0)));
        open(back.pause().stop().restart().resume()); // coming back to the list
        // listed is the same instance that was restarted, so it now holds only the second url.
        assertEquals(urls(two.subList(1, 2)), urls(listed.items));
    }

    @Test
    public void pagingEndsWithOnlyFavouritesAlsoAfterUnmarkingOneAndComingBack() throws Exception {
        // Marks 17 items directly in the store, one more than the full page of 16 shown before the
        // placeholder pair, so a second page has to be loaded.
        FavoriteStore favs = (FavoriteStore) ((MainApplication) RuntimeEnvironment.getApplication()).dataStore.favoriteStore;
        List<WallItem> marked = new ArrayList<>();
        for (int i = 0; i < 17; i++) {
            // The #i suffix keeps every url distinct while all items point at the same bundled
            // image.
            String url = "file:///android_asset/images/wall01.png#" + i;
            marked.add(new WallItem(url, "n" + i, url, "c", false));
            favs.setFavorite(marked.get(i), true);
        }
        ActivityController<FavoriteWallsActivity> controller = launch(FavoriteWallsActivity.class, null);
        FavoriteWallsActivity screen = open(controller);
        assertEquals(18, screen.items.size()); // a full page and the placeholder pair
        assertEquals(-1, screen.items.get(17).kind);
        // After paging to the end the placeholders are gone and exactly the 17 marked urls remain,
        // with the loading bar hidden.
        scrollToEnd(screen);
        assertEquals(17, screen.items.size());
        assertEquals(urls(marked), urls(screen.items));
        assertEquals(View.GONE, screen.loadingBar.getVisibility());

        WallItem first = screen.items.get(0);
        assertEquals(R.drawable.ic_favorites_border, toggleHeart(first));
        marked.removeIf(item -> item.url.equals(first.url));
        // After the first listed item is unmarked, coming back reloads the list, and paging to the
        // end shows the 16 still marked.
        open(controller.pause().stop().restart().resume());
        scrollToEnd(screen);
        assertEquals(16, screen.items.size());
        assertEquals(urls(marked), urls(screen.items));
    }

    private static void scrollToEnd(FavoriteWallsActivity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.wallList);
        waitOnMain(() -> {
            // Scrolling is repeated inside the condition because each loaded page extends items
            // and moves the last position. The wait stops once isFinished is set.
            list.scrollToPosition(screen.items.size() - 1);
            return screen.isFinished; // a page came back empty
        }, Duration.ofSeconds(5));
    }

    private FavoriteWallsActivity open() throws Exception {
        return open(launch(FavoriteWallsActivity.class, null));
    }

    private static FavoriteWallsActivity open(ActivityController<FavoriteWallsActivity> controller) throws Exception {
        FavoriteWallsActivity screen = controller.get();
        // Waiting for the loading bar to hide means the first load has been delivered before
        // callers read items or emptyView.
        waitOnMain(() -> screen.loadingBar.getVisibility() == View.GONE, Duration.ofSeconds(5));
        return screen;
    }

    /** Taps the heart on the wallpaper's screen; the icon it then shows. */
    private int toggleHeart(WallItem item) {
        // Each call launches a new wallpaper screen with the item as the "pojo" extra, so the
        // heart reflects the state stored so far.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class).putExtra("pojo", item);
        ImageView heart = launch(WallpaperActivity.class, intent).get().findViewById(R.id.favoriteButton);
        heart.performClick();
        // getCreatedFromResId gives the drawable resource the heart shows after the click.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    private static Set<String> urls(List<WallItem> items) {
        // A set ignores both order and duplicates in the comparison.
        Set<String> urls = new HashSet<>();
        for (WallItem item : items) urls.add(item.url);
        return urls;
    }
}

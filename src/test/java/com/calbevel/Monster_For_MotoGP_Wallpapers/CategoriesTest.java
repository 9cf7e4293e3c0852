/*
 * Checks the category screen against the bundled JSON assets and follows one category into its
 * paged wallpaper list. For each category, the test counts the wallpapers whose categories field
 * contains its name, ignoring case, and expects the screen's count to match. It then opens the
 * first category, scrolls until the fragment reports the end, and compares the names shown with
 * the expected set. A second test checks that the more-walls screen closes itself when it starts
 * without a category.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.models.CategoryItem;
import app.models.WallItem;
import app.net.util.ResponseUtils;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.CategoryActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.MoreWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SplashActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.WallsFragment;
import com.google.android.gms.ads.AdView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

public class CategoriesTest extends AppTestBase {

    @Test
    public void categoriesShowCountsAndOpenTheirPagedWallpapers() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        launch(SplashActivity.class, null); // a first start fills the categories table
        CategoryActivity screen = launch(CategoryActivity.class, null).get();
        JSONArray cats = new JSONArray(ResponseUtils.readAssetJson(app, "categories"));
        JSONArray walls = new JSONArray(ResponseUtils.readAssetJson(app, "wallpapers"));
        // One screen entry for each category in the asset.
        assertEquals(cats.length(), screen.categories.size());
        for (Object o : screen.categories) {
            CategoryItem item = (CategoryItem) o;
            // The category name is the assertion message, so a failure names the category.
            assertEquals(item.name, matching(walls, item.name).size(), item.count);
        }

        // The first category holds more than a page of wallpapers, so its list pages.
        CategoryItem first = (CategoryItem) screen.categories.get(0);
        Set<String> expected = matching(walls, first.name);
        // More than 16 matches is needed for a second page; 16 is one page, as the 18-item check
        // below (16 plus two placeholders) shows.
        assertTrue(expected.size() > 16);
        // The banner settings are written before MoreWallsActivity starts, so its adView holds an
        // AdView.
        app.getSharedPreferences("PreLoginPreferences", Context.MODE_PRIVATE).edit()
                .putString("admob_banner_priority", "1").putString("admob_banner_id", "banner-unit").commit();

        // Drains every start intent queued so far, so the next read is the one from the tile
        // click.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        RecyclerView grid = screen.findViewById(R.id.wallList);
        // Tapping the first category's tile has to start MoreWallsActivity with that name in the
        // category extra.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MoreWallsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(first.name, opened.getStringExtra("category"));

        MoreWallsActivity more = launch(MoreWallsActivity.class, opened).get();
        assertEquals(first.name, ((Toolbar) more.findViewById(R.id.toolbar)).getTitle());
        LinearLayout banner = more.findViewById(R.id.adView);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        WallsFragment walls16 = more.wallsFragment;
        // Waits until the fragment's loading flag is set before counting the first page.
        waitOnMain(() -> walls16.loading, Duration.ofSeconds(5));
        assertEquals(18, walls16.items.size()); // a full page and the two placeholders
        RecyclerView list = walls16.getView().findViewById(R.id.recycler_view);
        // Each pass scrolls to the last item so the scroll listener can ask for the next page,
        // until endReached is set.
        waitOnMain(() -> {
            list.scrollToPosition(walls16.items.size() - 1);
            return walls16.endReached;
        }, Duration.ofSeconds(10));
        Set<String> shown = new HashSet<>();
        for (Object o : walls16.items) shown.add(((WallItem) o).name);
        // Compared as sets of names, so order and repeated names do not matter.
        assertEquals(expected, shown);

        clickNavigation(more);
        clickNavigation(screen);
        // Each up button finishes its own activity.
        assertTrue(more.isFinishing() && screen.isFinishing());
    }

    @Test
    public void moreWallsWithoutCategoryFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreWallsActivity.class);
        // Started without a category extra, the screen finishes during launch.
        assertTrue(launch(MoreWallsActivity.class, intent).get().isFinishing());
    }

    /**
     * A set of names, so two wallpapers with the same name count once.
     */
    private static Set<String> matching(JSONArray walls, String category) throws Exception {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < walls.length(); i++) {
            // A substring match with both sides lower-cased: a category "Race" also matches a
            // field containing "Racers".
            if (walls.getJSONObject(i).getString("categories").toLowerCase().contains(category.toLowerCase())) {
                names.add(walls.getJSONObject(i).getString("name"));
            }
        }
        return names;
    }

    /** Clicks the toolbar's navigation (up) button. */
    static void clickNavigation(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Clicks every ImageButton child; the navigation button is taken to be one of them.
            if (child instanceof ImageButton) child.performClick();
        }
    }
}

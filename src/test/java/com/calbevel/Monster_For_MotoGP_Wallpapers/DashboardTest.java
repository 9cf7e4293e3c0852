/*
 * Robolectric tests that drive the dashboard the way a user reaches it, through the splash screen.
 * They check the first tab's paging with placeholder items, how a tap opens a wallpaper, tab
 * colours and page switching, category search filtering, the bottom navigation buttons and the
 * overflow menu. Every test starts from open(), and frames() is called after each scroll, click or
 * injected result so that queued main-thread work has run before anything is asserted. menuWorks
 * takes any activity and menu, so it is not tied to the dashboard. page() builds synthetic results
 * that pagingRules feeds straight into WallResultHandler.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.WallItem;
import app.wallpaper.dispatch.WallResultHandler;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.*;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;

public class DashboardTest extends AppTestBase {
    /**
     * TABS and TEXTS are parallel arrays: index t in both names the same tab, and
     * tabsSwitchPageAndColours relies on this when it compares colours.
     */
    final int[] TABS = {R.id.tab_recent, R.id.tab_popular, R.id.tab_categories, R.id.tab_all};
    final int[] TEXTS = {R.id.tab_recent_text, R.id.tab_popular_text, R.id.tab_categories_text, R.id.tab_all_text};

    /** As a new user: the splash opens the dashboard. */
    DashboardActivity open() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null).get();
        // Advances the main looper clock by three seconds so that any start the splash posted has
        // run before getNextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard is launched with the splash's own intent, so any extras the splash put on
        // it arrive as they would in the real flow.
        return launch(DashboardActivity.class, next).get();
    }

    static void frames() {
        // Moves the main looper clock on by 200 ms, which lets posted callbacks, layout passes and
        // result deliveries run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void firstTabFilledPagesToTheEndAndTapOpensWallpaper() throws Exception {
        DashboardActivity d = open();
        assertEquals(View.VISIBLE, d.findViewById(R.id.page_recent).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.page_popular).getVisibility());
        RecentWallsFragment recent = (RecentWallsFragment) d.getSupportFragmentManager().findFragmentById(R.id.page_recent);
        // 18 recent wallpapers: a full page of 16 and the two placeholders
        assertEquals(18, recent.items.size());
        // A kind of -1 marks a placeholder item, and index 17 is the second of the two.
        assertEquals(-1, ((WallItem) recent.items.get(17)).kind);
        RecyclerView list = recent.getView().findViewById(R.id.recycler_view);
        // Scrolling to the last position three times, with frames in between, lets the fragment
        // request the next page and see it end. After that endReached holds and the list keeps 18
        // entries, none of them a placeholder.
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(recent.items.size() - 1);
            frames();
        }
        assertTrue(recent.endReached);
        assertEquals(18, recent.items.size());
        for (Object item : recent.items) {
            assertNotEquals(-1, ((WallItem) item).kind);
        }
        // Scrolls back to the top so that position 0 has a bound view holder, because
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        list.scrollToPosition(0);
        frames();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent wall = shadowOf(d).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), wall.getComponent().getClassName());
        // The tapped item travels as the serializable extra "pojo". Comparing urls shows that the
        // item at position 0 was passed, not just some wallpaper.
        assertEquals(((WallItem) recent.items.get(0)).url, ((WallItem) wall.getSerializableExtra("pojo")).url);
    }

    @Test
    public void tabsSwitchPageAndColours() throws Exception {
        DashboardActivity d = open();
        int selected = d.getColor(R.color.tab_selected), unselected = d.getColor(R.color.tab_text_unselected);
        // Expected page tag for each tab index: tab 2 (categories) shows the page tagged "3" and
        // tab 3 the one tagged "4". No tab maps to "2".
        String[] pages = {"0", "1", "3", "4"};
        for (int t = 0; t < 4; t++) {
            d.findViewById(TABS[t]).performClick();
            for (int i = 0; i < 4; i++) {
                assertEquals(i == t ? selected : unselected, ((TextView) d.findViewById(TEXTS[i])).getCurrentTextColor());
            }
            // A page child must be visible exactly when its tag equals the tag expected for the
            // clicked tab.
            for (int i = 0; i < d.pages.getChildCount(); i++) {
                View page = d.pages.getChildAt(i);
                assertEquals(pages[t].equals(page.getTag()), page.getVisibility() == View.VISIBLE);
            }
        }
        // Once every tab has been clicked, the popular and all pages hold items and the category
        // page lists 5 categories.
        assertFalse(((PopularWallsFragment) d.getSupportFragmentManager().findFragmentById(R.id.page_popular)).items.isEmpty());
        assertFalse(((WallsFragment) d.getSupportFragmentManager().findFragmentById(R.id.page_all)).items.isEmpty());
        assertEquals(5, d.categoryFragment.items.size());
        android.view.MenuItem search = d.actionPanel.getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((androidx.appcompat.widget.SearchView) search.getActionView()).setQuery("Bik", true);
        assertEquals(1, d.categoryFragment.items.size());
        search.collapseActionView();
        assertEquals(5, d.categoryFragment.items.size());
    }

    @Test
    public void menuItemsAndNavButtons() throws Exception {
        DashboardActivity d = open();
        // Each row pairs a nav button id with the activity class its click must start. Each label
        // is also checked to fit on a single line.
        Object[][] nav = {{R.id.nav_categories, CategoryActivity.class}, {R.id.nav_favorites, FavoriteWallsActivity.class},
                {R.id.nav_search, SearchActivity.class}};
        for (Object[] n : nav) {
            assertEquals(1, ((TextView) d.findViewById((Integer) n[0])).getLayout().getLineCount()); // the label fits whole
            d.findViewById((Integer) n[0]).performClick();
            assertEquals(((Class<?>) n[1]).getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        }
        // The menu button opens the action panel's overflow menu, and frames() lets the popup show
        // before isOverflowMenuShowing is read.
        d.findViewById(R.id.nav_menu).performClick();
        frames();
        assertTrue(d.actionPanel.isOverflowMenuShowing());
        menuWorks(d, d.actionPanel.getMenu());
    }

    /**
     * Share must start a chooser wrapping an ACTION_SEND intent, and rate a store details URI
     * built from the package name. Three items start their activities. Quit asks for confirmation:
     * the negative button keeps the activity running and the positive one finishes it.
     */
    static void menuWorks(android.app.Activity a, android.view.Menu menu) {
        menu.performIdentifierAction(R.id.action_share, 0);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        menu.performIdentifierAction(R.id.action_rate, 0);
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        Object[][] items = {{R.id.action_settings, SettingsActivity.class}, {R.id.action_category, CategoryActivity.class},
                {R.id.action_favorite_item_page, FavoriteWallsActivity.class}};
        for (Object[] n : items) {
            menu.performIdentifierAction((Integer) n[0], 0);
            assertEquals(((Class<?>) n[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        menu.performIdentifierAction(R.id.action_quit, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleMain();
        assertFalse(a.isFinishing());
        // Quit is triggered a second time because the first dialog was dismissed, so
        // getLatestDialog now returns the new one.
        menu.performIdentifierAction(R.id.action_quit, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMain();
        assertTrue(a.isFinishing());
    }

    /**
     * Builds n distinct items with urls u0, u1, … and matching names and previews, all in category
     * "c" with the final flag false.
     */
    static ArrayList<WallItem> page(int n) {
        ArrayList<WallItem> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(new WallItem("u" + i, "n" + i, "p" + i, "c", false));
        }
        return list;
    }

    @Test
    public void pagingRules() throws Exception {
        DashboardActivity d = open();
        WallsFragment walls = (WallsFragment) d.getSupportFragmentManager().findFragmentById(R.id.page_all);
        // Results are fed straight into WallResultHandler with no network involved, and the page
        // number comes first.
        new WallResultHandler(1, 0, walls).onResult(page(5));
        frames();
        assertEquals(5, walls.items.size());            // page 1 replaces the list; short page: no placeholders
        // A second page-1 result replaces the 5 items: a full page of 16 plus two placeholders
        // gives 18.
        new WallResultHandler(1, 0, walls).onResult(page(16));
        frames();
        assertEquals(18, walls.items.size());           // full page: two placeholders at the tail
        assertEquals(-1, ((WallItem) walls.items.get(16)).kind);
        // Page 2 drops the old placeholders before it appends, then adds a new pair: 16 + 16 + 2 =
        // 34.
        new WallResultHandler(2, 0, walls).onResult(page(16));
        frames();
        assertEquals(34, walls.items.size());
        // An empty page 3 removes the trailing pair: 34 − 2 = 32, and the last item, at index 31,
        // is a real wallpaper.
        new WallResultHandler(3, 0, walls).onResult(new ArrayList());
        frames();
        assertTrue(walls.endReached);                   // an empty page ends paging and drops the placeholders
        assertEquals(32, walls.items.size());
        assertNotEquals(-1, ((WallItem) walls.items.get(31)).kind);
    }
}

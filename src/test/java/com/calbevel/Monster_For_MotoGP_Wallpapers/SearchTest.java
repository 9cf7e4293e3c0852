/*
 * Opens SearchActivity the way the dashboard's search button does and drives its toolbar
 * SearchView. Results are compared with names computed straight from the bundled wallpapers.json.
 * It also checks the empty state, clearing on collapse, the overflow menu and the close button.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.models.WallItem;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SearchActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.io.InputStream;
import java.util.Set;
import java.util.TreeSet;

public class SearchTest extends AppTestBase {

    /**
     * Clicks nav_search on a launched dashboard, then launches whatever intent that click started,
     * so the search screen gets the same intent a user would give it.
     */
    SearchActivity open() {
        DashboardActivity d = launch(DashboardActivity.class, null).get();
        d.findViewById(R.id.nav_search).performClick();
        return launch(SearchActivity.class, shadowOf(d).getNextStartedActivity()).get();
    }

    /**
     * A TreeSet makes the comparison ignore order and duplicate names.
     */
    static Set<String> names(SearchActivity s) {
        Set<String> names = new TreeSet<>();
        for (Object item : s.results.items) {
            names.add(((WallItem) item).name);
        }
        return names;
    }

    @Test
    public void searchListsMatchesShowsEmptyStateAndCollapseResets() throws Exception {
        SearchActivity s = open();
        MenuItem item = s.actionPanel.getMenu().findItem(R.id.action_search);
        // The action view is expanded first so its SearchView is shown before queries are set.
        item.expandActionView();
        SearchView view = (SearchView) item.getActionView();
        view.setQuery("Helmets", true);
        idleMain();
        Set<String> expected = new TreeSet<>();
        try (InputStream in = s.getAssets().open("wallpapers.json")) {
            JSONArray all = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
            for (int i = 0; i < all.length(); i++) {
                JSONObject w = all.getJSONObject(i);
                // The expected set uses a case-sensitive substring test on name plus categories,
                // the same rule the result list is checked against.
                if ((w.getString("name") + " " + w.getString("categories")).contains("Helmets")) {
                    expected.add(w.getString("name"));
                }
            }
        }
        // Needs at least two matches so that equality cannot pass with an empty or single result.
        assertTrue(expected.size() > 1);
        assertEquals(expected, names(s));

        view.setQuery("nothing-like-this", true);
        idleMain();
        // A query matching nothing must show the empty layout.
        assertEquals(View.VISIBLE, s.results.emptyLayout.getVisibility());

        view.setQuery("Night", true);
        idleMain();
        // Collapsing after a real query must clear the items and hide the empty layout.
        item.collapseActionView();
        idleMain();
        assertTrue(s.results.items.isEmpty());
        assertEquals(View.GONE, s.results.emptyLayout.getVisibility());
    }

    @Test
    public void buttonsAndMenu() {
        SearchActivity s = open();
        // Clicking search_menu opens actionPanel's overflow menu. The shared DashboardTest helpers
        // then run its items.
        s.findViewById(R.id.search_menu).performClick();
        DashboardTest.frames();
        assertTrue(s.actionPanel.isOverflowMenuShowing());
        DashboardTest.menuWorks(s, s.actionPanel.getMenu());
        // A fresh activity is used for the close button, since the first one's menu was already
        // used.
        SearchActivity other = open();
        other.findViewById(R.id.search_close).performClick();
        assertTrue(other.isFinishing());
    }
}

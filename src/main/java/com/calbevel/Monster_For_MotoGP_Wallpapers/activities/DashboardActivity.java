/*
 * Builds the dashboard screen: a toolbar, four tabs whose pages share one container, four bottom
 * navigation buttons and the main menu with a search field. onCreate wires each tab and nav button
 * to a listener by index 0 to 3, starts loading the popular and all-wallpapers fragments, then
 * clicks the recent tab so a page is chosen at start. showPage swaps pages by their tag. A
 * submitted search switches to the categories tab and filters it through the CategoryFragment kept
 * in a field.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.handlers.DashboardNavListener;
import app.handlers.DashboardTabClickListener;
import app.handlers.SearchCollapseListener;
import app.wallpapers.probe.WallpaperConstantReader;
import app.wallpapers.ui.MultiActionDispatcher;

import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.CategoryFragment;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.PopularWallsFragment;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.WallsFragment;
import com.google.android.gms.ads.MobileAds;
import app.data.WallpaperRepository;

/** Four tabs of wallpaper lists (pages 0, 1, 3, 4: recent, popular, categories, all), the nav buttons and the menu. */
public class DashboardActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public static final int DEFAULT_VALUE = 0;
    /** The toolbar; its overflow is the action panel with the menu items. */
    public Toolbar actionPanel;
    /**
     * Indicator and label of each tab, in the order recent, popular, categories, all.
     */
    public View firstTabIndicator, secondTabIndicator, thirdTabIndicator, fourthTabIndicator;
    public TextView firstTabText, secondTabText, thirdTabText, fourthTabText;
    /**
     * Parent of the page views; showPage matches each child's tag against the page number.
     */
    public ViewGroup pages;
    public CategoryFragment categoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        actionPanel = findViewById(R.id.toolbar);
        setSupportActionBar(actionPanel);
        // Mobile Ads is initialised before any ad of this screen is requested;
        // WallpaperConstantReader(1) receives the completion.
        MobileAds.initialize(this, new WallpaperConstantReader(1));
        firstTabIndicator = findViewById(R.id.tab_recent_indicator);
        secondTabIndicator = findViewById(R.id.tab_popular_indicator);
        thirdTabIndicator = findViewById(R.id.tab_categories_indicator);
        fourthTabIndicator = findViewById(R.id.tab_all_indicator);
        firstTabText = findViewById(R.id.tab_recent_text);
        secondTabText = findViewById(R.id.tab_popular_text);
        thirdTabText = findViewById(R.id.tab_categories_text);
        fourthTabText = findViewById(R.id.tab_all_text);
        int[] tabs = {R.id.tab_recent, R.id.tab_popular, R.id.tab_categories, R.id.tab_all};
        int[] nav = {R.id.nav_menu, R.id.nav_categories, R.id.nav_favorites, R.id.nav_search};
        // Both arrays hold four ids, and index i goes to the listener, so one class serves every
        // tab and another every nav button.
        for (int i = 0; i < 4; i++) {
            findViewById(tabs[i]).setOnClickListener(new DashboardTabClickListener(this, i));
            findViewById(nav[i]).setOnClickListener(new DashboardNavListener(this, i));
        }
        pages = findViewById(R.id.pages);
        FragmentManager fragments = getSupportFragmentManager();
        // Looked up once and kept, because resetSearch and onQueryTextSubmit reload it later.
        categoryFragment = (CategoryFragment) fragments.findFragmentById(R.id.page_categories);
        ((PopularWallsFragment) fragments.findFragmentById(R.id.page_popular)).changeCategory(WallpaperRepository.POPULAR, null);
        ((WallsFragment) fragments.findFragmentById(R.id.page_all)).loadWalls(WallpaperRepository.ALL, null);
        // performClick runs the tab listener as a real tap would, so the start state goes through
        // the same code as a user's choice; it comes after the fragments are found and loading.
        findViewById(R.id.tab_recent).performClick();
    }

    /** Shows the page whose tag is the number and hides the others. */
    public final void showPage(int page) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            // The tag must be a String, since a tag of any other type never equals and its page
            // stays hidden. Example: showPage(3) shows the child tagged "3" and hides the rest.
            child.setVisibility(String.valueOf(page).equals(child.getTag()) ? View.VISIBLE : View.GONE);
        }
    }

    public final void resetSearch() {
        // An empty query matches every category, so the full list comes back.
        categoryFragment.loadCategories("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem search = menu.findItem(R.id.action_search);
        // Mode 0 here; SearchActivity passes 1.
        search.setOnActionExpandListener(new SearchCollapseListener(this, 0));
        ((SearchView) search.getActionView()).setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // MultiActionDispatcher mode 1 handles the item first, and super still runs so the
        // framework's own handling also gets it.
        new MultiActionDispatcher(this, 1).onMenuItemClick(item);
        return super.onOptionsItemSelected(item);
    }

    /** Filters the categories page by the query (WallpaperRepository.searchCategories). */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Switches to the categories tab before filtering, so the filtered list is the visible
        // page.
        findViewById(R.id.tab_categories).performClick();
        categoryFragment.loadCategories(query);
        // Returning true marks the submit as handled, so the SearchView does not fire its default
        // search intent.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Returning false leaves typing alone; only a submit filters.
        return false;
    }
}

/*
 * Shows search results in a single WallsFragment under a toolbar carrying the main menu. A
 * submitted query reloads that fragment with WallpaperRepository.SEARCH, which matches the text
 * against wallpaper names and categories, and resetSearch empties it again. The close and menu
 * buttons go to SearchClickListener with actions 0 and 1.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.handlers.SearchClickListener;
import app.handlers.SearchCollapseListener;
import app.wallpapers.probe.WallpaperConstantReader;
import app.wallpapers.ui.MultiActionDispatcher;

import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.WallsFragment;
import com.google.android.gms.ads.MobileAds;
import app.data.WallpaperRepository;

/** Lists the wallpapers whose name or category contains the submitted query, with the dashboard's menu. */
public class SearchActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public static final int DEFAULT_VALUE = 0;
    /** The toolbar; its overflow is the action panel with the menu items. */
    public Toolbar actionPanel;
    public WallsFragment results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        actionPanel = findViewById(R.id.toolbar);
        setSupportActionBar(actionPanel);
        // WallpaperConstantReader(3) here, where the dashboard passes 1.
        MobileAds.initialize(this, new WallpaperConstantReader(3));
        findViewById(R.id.search_close).setOnClickListener(new SearchClickListener(this, 0));
        findViewById(R.id.search_menu).setOnClickListener(new SearchClickListener(this, 1));
        // Must be found in onCreate, since both submit and resetSearch use it directly without a
        // check.
        results = (WallsFragment) getSupportFragmentManager().findFragmentById(R.id.search_results);
    }

    /** Clears the results and stops their paging. */
    public final void resetSearch() {
        results.loading = false;
        results.items.clear();
        results.adapter.notifyDataSetChanged();
        // Hidden so that a cleared list shows nothing instead of the empty state.
        results.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem search = menu.findItem(R.id.action_search);
        // Mode 1 here; the dashboard passes 0.
        search.setOnActionExpandListener(new SearchCollapseListener(this, 1));
        ((SearchView) search.getActionView()).setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Dispatcher mode 0 here, where the dashboard uses 1; super runs after it.
        new MultiActionDispatcher(this, 0).onMenuItemClick(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Each submit loads the query anew, and returning true keeps the SearchView from its
        // default action.
        results.loadWalls(WallpaperRepository.SEARCH, query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Returning false means no live search while typing.
        return false;
    }
}

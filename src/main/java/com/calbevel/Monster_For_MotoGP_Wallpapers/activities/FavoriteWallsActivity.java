/*
 * Lists wallpapers of type FAVORITES from the shared data store in a staggered grid, with an empty-state
 * view for when nothing is listed. onCreate builds the views and the adapter around the items list
 * and then requests page 1. fetchPage hands each request to the data store together with a
 * WallResultHandler. updateEmptyView shows or hides the empty view based on the current contents
 * of items.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.activities;

import app.wallpaper.dispatch.WallResultHandler;

import app.wallpapers.ui.MultiActionDispatcher;

import app.handlers.InfiniteScrollListener;

import app.adapters.WallpaperAdapter;

import app.wallpapers.ui.ViewClickDispatcher;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;
import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import app.data.WallpaperRepository;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.models.WallItem;

import types.WallTypeNames;

public class FavoriteWallsActivity extends AppCompatActivity {

    /**
     * The adapter holds this same list, and updateEmptyView reads it to decide whether the empty
     * view is visible.
     */
    public ArrayList<WallItem> items;
    public WallpaperAdapter adapter;
    public WallpaperRepository dataStore;
    public LinearLayout emptyView;
    public boolean isLoading = false;
    public int pageNumber = 0;
    public ProgressBar loadingBar;
    public boolean isFinished = false;

    public static final int DEFAULT_VALUE = 0;

    public final void fetchPage(int page) {

        Log.d("FavoriteWallsActivity", "fetch page: " + page + " type: " + WallTypeNames.nameOf(3));

        // Only the first page hides the empty view and shows the loading bar, so later pages leave
        // the list on screen while they load.
        if (page == 1) {
            emptyView.setVisibility(View.GONE);
            loadingBar.setVisibility(View.VISIBLE);
        }

        // FAVORITES and an empty string go to dataStore.loadPage, and the WallResultHandler is built with
        // the page number and this activity, so the result is routed back here.
        dataStore.loadPage(
                page,
                WallpaperRepository.FAVORITES,
                "",
                new WallResultHandler(
                        page,
                        1,
                        this
                )
        );
    }

    public final void updateEmptyView() {
        if (items.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_walls);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 4));

        Log.d("FavoriteWallsActivity", "init");

        MainApplication main = (MainApplication) getApplication();
        dataStore = main.dataStore;

        items = new ArrayList<>();

        emptyView = findViewById(R.id.empty_view);
        loadingBar = findViewById(R.id.loading_bar);

        RecyclerView recyclerView = findViewById(R.id.wallList);
        StaggeredGridLayoutManager staggeredGrid = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGrid.assertNotInLayoutOrScroll(null);
        int span = 2;
        if (span != staggeredGrid.getSpanCount()) {
            staggeredGrid.setSpanCount(span);
            staggeredGrid.requestLayout();
        }

        recyclerView.setLayoutManager(staggeredGrid);

        // The adapter gets the shared items list and the same FAVORITES type that fetchPage requests.
        adapter = new WallpaperAdapter(this, dataStore, items, WallpaperRepository.FAVORITES);
        adapter.listener = new MultiActionDispatcher(this, 2);
        recyclerView.setAdapter(adapter);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The scroll listener is given this activity and the same layout manager set on the list.
        recyclerView.addOnScrollListener(new InfiniteScrollListener(this, staggeredGrid, 0));

        ImageView emptyIcon = emptyView.findViewById(R.id.empty_icon);
        TextView emptyTxtView = emptyView.findViewById(R.id.empty_text);

        emptyIcon.setImageResource(R.drawable.ic_empty_favorites);
        emptyTxtView.setText(R.string.no_favorites);

        // Page 1 is requested last because fetchPage(1) changes the visibility of emptyView and
        // loadingBar, which must already be assigned.
        fetchPage(1);
    }

    /** Coming back reloads the list from page 1, so a wallpaper unmarked meanwhile drops out. */
    @Override
    protected void onRestart() {
        super.onRestart();
        items.clear();
        adapter.notifyDataSetChanged();
        isFinished = false;
        fetchPage(1);
    }
}

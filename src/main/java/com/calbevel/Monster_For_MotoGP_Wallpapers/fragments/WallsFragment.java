/*
 * Shows one list type of wallpapers as a two-column staggered grid, filled page by page from the
 * application's WallpaperRepository. onCreateView has to run before loadWalls or loadPage, since
 * it sets the repository, the views, the adapter and the scroll listener that both use. loadWalls
 * switches the list type and category, empties the shown items and restarts from page 1. loadPage
 * sends the request with a WallResultHandler built from the page number, handlerKind and this
 * fragment, so results come back through that handler.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapters.WallpaperAdapter;
import app.handlers.InfiniteScrollListener;
import app.wallpaper.dispatch.WallResultHandler;
import app.wallpapers.ui.MultiActionDispatcher;

import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;
import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import app.data.WallpaperRepository;

import java.util.ArrayList;

/** A paged staggered grid of one WallpaperRepository.loadPage list type (loadState), e.g. a category's wallpapers or search results. */
public class WallsFragment extends Fragment {
    public WallpaperAdapter adapter;
    public WallpaperRepository dataStore;
    public String category;
    public LinearLayout emptyLayout;
    public ProgressBar progressBar;
    /**
     * The same list object is handed to the adapter in onCreateView; loadWalls empties it in place
     * and then notifies the adapter.
     */
    public ArrayList items = new ArrayList();
    public ArrayList allItems = new ArrayList();
    public boolean loading = false;
    public boolean endReached = false;
    public int page = 0;
    public int loadState;
    /** The branches of WallResultHandler, InfiniteScrollListener and MultiActionDispatcher.refresh for this class. */
    public int handlerKind = 0, scrollType = 3, refreshKind = 0;

    public final void loadWalls(int type, String category) {
        this.loadState = type;
        this.category = category;
        // Clears the flags left by the previous list so they do not carry over to the new type or
        // category.
        this.loading = false;
        this.endReached = false;
        this.items.clear();
        // Notifies before reloading so the grid shows no stale tiles while page 1 loads.
        this.adapter.notifyDataSetChanged();
        loadPage(1);
    }

    public final void loadPage(int page) {
        // Only the first page hides the empty view and shows the spinner; later pages keep the
        // grid as it is.
        if (page == 1) {
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        dataStore.loadPage(page, loadState, category, new WallResultHandler(page, handlerKind, this));
    }

    public final void updateEmptyState() {
        emptyLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_walls, container, false);
        // requireActivity throws if the fragment is not attached to an activity.
        dataStore = ((MainApplication) requireActivity().getApplication()).dataStore;
        emptyLayout = root.findViewById(R.id.empty_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Two vertical columns; the same manager goes to the InfiniteScrollListener below.
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        list.setLayoutManager(grid);
        // Takes loadState as it is when the view is created, so subclasses set it in their
        // constructor.
        adapter = new WallpaperAdapter(getContext(), dataStore, items, loadState);
        adapter.listener = new MultiActionDispatcher(this, refreshKind);
        list.setAdapter(adapter);
        list.addOnScrollListener(new InfiniteScrollListener(this, grid, scrollType));
        return root;
    }
}

/*
 * Shows wallpapers from the shared repository in a two-column staggered grid, loaded page by page,
 * in either popular or favorites mode. onCreateView picks the layout by viewMode, then setupViews
 * wires up the lists, the adapter with its listener, and the scroll listener. loadPage asks the
 * repository for a page and passes it a WallResultHandler built with the page number and this
 * fragment. The public fields loading, page and endReached hold the paging state. changeCategory
 * resets that state and restarts from page 1, while refresh reloads only in favorites mode.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.fragments;

import app.wallpaper.dispatch.WallResultHandler;

import app.wallpapers.ui.MultiActionDispatcher;

import app.handlers.InfiniteScrollListener;

import app.adapters.WallpaperAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;
import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import app.data.WallpaperRepository;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PopularWallsFragment extends Fragment {
    public WallpaperAdapter adapter;
    public String category;
    public LinearLayout emptyLayout;
    public ArrayList items;
    public ProgressBar progressBar;
    public View rootView;
    public WallpaperRepository dataStore;
    public boolean loading = false;
    public int page = 0;
    public boolean endReached = false;
    public ArrayList allItems;
    /**
     * Starts at POPULAR, matching the mode passed to the adapter below; FAVORITES picks a different layout,
     * empty-state icon and refresh behaviour.
     */
    public int viewMode = WallpaperRepository.POPULAR;

    /**
     * Page 1 is a fresh load, so the empty message is hidden and the spinner shown. Later pages
     * load without touching either. The request carries viewMode and category along with the page
     * number.
     */
    public final void loadPage(int page) {
        if (page == 1) {
            this.emptyLayout.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.VISIBLE);
        }
        this.dataStore.loadPage(page, this.viewMode, this.category, new WallResultHandler(page, 2, this));
    }

    public final void refresh() {
        // In FAVORITES mode both lists are emptied and paging restarts from page 1; other modes keep their
        // current items.
        if (this.viewMode == WallpaperRepository.FAVORITES) {
            this.allItems.clear();
            this.items.clear();
            // Notifying before the reload lets the grid show the cleared list while page 1 is
            // requested.
            this.adapter.notifyDataSetChanged();
            loadPage(1);
            return;
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Looks only at items, not allItems: the empty layout is shown when items holds nothing and
     * hidden once it has any entry.
     */
    public final void updateEmptyState() {
        if (this.items.isEmpty()) {
            this.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Needs rootView to be set first, as onCreateView does. The lists are created here, so each
     * new view starts with fresh, empty lists. The adapter starts in POPULAR mode, and
     * changeCategory later updates its viewMode.
     */
    public final void setupViews() {
        this.dataStore = ((MainApplication) requireActivity().getApplication()).dataStore;
        this.items = new ArrayList();
        this.allItems = new ArrayList();
        this.emptyLayout = this.rootView.findViewById(R.id.empty_layout);
        this.progressBar = this.rootView.findViewById(R.id.progress_bar);
        RecyclerView recyclerView = this.rootView.findViewById(R.id.recycler_view);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        this.adapter = new WallpaperAdapter(getContext(), this.dataStore, this.items, WallpaperRepository.POPULAR);
        this.adapter.listener = new MultiActionDispatcher(this, 5);
        recyclerView.setAdapter(this.adapter);
        // The scroll listener gets the same layout manager that the grid uses.
        recyclerView.addOnScrollListener(new InfiniteScrollListener(this, staggeredGridLayoutManager, 1));
    }

    public final void changeCategory(int mode, String name) {
        // Resets the paging state and the category to null, so the page-1 load below starts from a
        // clean state in the new mode.
        this.loading = false;
        this.viewMode = mode;
        this.category = null;
        this.page = 0;
        this.endReached = false;
        this.items.clear();
        // The adapter's mode is switched before the notify, so the redraw happens after the mode
        // change.
        this.adapter.viewMode = mode;
        this.adapter.notifyDataSetChanged();
        this.progressBar.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
        ImageView imageView = this.emptyLayout.findViewById(R.id.iv_icon);
        TextView textView = this.emptyLayout.findViewById(R.id.tv_text);
        // The empty-state icon and text are set here, one pair for favorites and another for every
        // other mode, so they are ready if the new first page comes back empty.
        if (this.viewMode == WallpaperRepository.FAVORITES) {
            imageView.setImageResource(R.drawable.ic_empty_favorites);
            textView.setText(R.string.no_favorites);
        } else {
            imageView.setImageResource(R.drawable.ic_empty_walls);
            textView.setText(R.string.no_wallpapers);
        }
        loadPage(1);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // viewMode has to be FAVORITES before the view is created to get the favorites layout.
        // Both layouts must provide the ids that setupViews looks up.
        if (this.viewMode == WallpaperRepository.FAVORITES) {
            View view = layoutInflater.inflate(R.layout.fragment_favorite_walls, viewGroup, false);
            this.rootView = view;
            setupViews();
            return view;
        }
        View view = layoutInflater.inflate(R.layout.fragment_walls, viewGroup, false);
        this.rootView = view;
        setupViews();
        return view;
    }
}

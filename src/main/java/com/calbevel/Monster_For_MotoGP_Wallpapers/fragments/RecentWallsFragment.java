/*
 * Builds the parent's grid for the repository's RECENT list with its own handler, scroll and
 * refresh branches, then asks for page 1 at once instead of waiting for a loadWalls call.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.data.WallpaperRepository;

/** The dashboard's first page: the recent wallpapers, loaded as soon as the view exists. */
public class RecentWallsFragment extends WallsFragment {

    public RecentWallsFragment() {
        loadState = WallpaperRepository.RECENT;
        handlerKind = 3;
        scrollType = 2;
        refreshKind = 6;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Comes after super.onCreateView because loadPage uses dataStore, emptyLayout and
        // progressBar, which the parent sets there.
        loadPage(1);
        return root;
    }
}

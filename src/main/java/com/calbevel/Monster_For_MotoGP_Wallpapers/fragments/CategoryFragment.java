/*
 * Shows the category list in a grid whose column count comes from the application object, with
 * data from the shared repository. onCreateView builds the list, adapter and grid, then calls
 * loadCategories to fill them. onResume runs loadCategories again, so each return to the screen
 * reorders the list. loadCategories queries the repository, randomizes the order of the categories
 * and of each category's three preview images, and keeps one named category at the top.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.fragments;

import app.adapters.CategoryAdapter;

import app.models.CategoryItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;
import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import app.data.WallpaperRepository;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class CategoryFragment extends Fragment {
    public CategoryAdapter adapter;
    public ArrayList items;
    public View rootView;
    public WallpaperRepository dataStore;

    @Override
    public final void onResume() {
        super.onResume();
        loadCategories("");
    }

    /**
     * Needs dataStore, items and adapter from onCreateView, because called earlier it would throw
     * a NullPointerException. Both callers pass an empty query.
     */
    public final void loadCategories(String query) {
        ArrayList categories = this.dataStore.searchCategories(query);
        // The list is emptied and refilled in place, so the list object handed to the adapter in
        // onCreateView is the one this method fills.
        this.items.clear();
        ArrayList others = new ArrayList();
        Iterator it = categories.iterator();
        // The "Audi A7 Car" category is kept out of the shuffle and shown first.
        CategoryItem pinned = null;
        while (it.hasNext()) {
            CategoryItem item = (CategoryItem) it.next();
            if (item.name.equals("Audi A7 Car")) {
                pinned = item;
            } else {
                others.add(item);
            }
        }
        // Only the non-pinned categories are shuffled, so the pinned one stays first whatever
        // order the repository returns.
        Collections.shuffle(others);
        // Each category is rebuilt with its name and count kept and its three images in random
        // order; for images a, b, c the new item might hold c, a, b.
        for (int i = 0; i < others.size(); i++) {
            CategoryItem item = (CategoryItem) others.get(i);
            ArrayList images = new ArrayList();
            images.add(item.image1);
            images.add(item.image2);
            images.add(item.image3);
            Collections.shuffle(images);
            others.set(i, new CategoryItem(item.name, (String) images.get(0), (String) images.get(1), (String) images.get(2), item.count));
        }
        if (pinned != null) {
            ArrayList pinnedImages = new ArrayList();
            pinnedImages.add(pinned.image1);
            pinnedImages.add(pinned.image2);
            pinnedImages.add(pinned.image3);
            Collections.shuffle(pinnedImages);
            pinned = new CategoryItem(pinned.name, (String) pinnedImages.get(0), (String) pinnedImages.get(1), (String) pinnedImages.get(2), pinned.count);
        }
        // Adding it before the others puts it at position 0. When no category has that name, the
        // list is just the shuffled rest.
        if (pinned != null) {
            this.items.add(pinned);
        }
        this.items.addAll(others);
        // A full data-set refresh is used because both the order and the content may have changed.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_category, viewGroup, false);
        this.rootView = view;
        this.dataStore = ((MainApplication) requireActivity().getApplication()).dataStore;
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // The column count is read from the application object, just as the repository was on the
        // line above.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), ((MainApplication) requireActivity().getApplication()).spanCount));
        this.items = new ArrayList();
        this.adapter = new CategoryAdapter(getContext(), this.items);
        recyclerView.setAdapter(this.adapter);
        loadCategories("");
        return this.rootView;
    }
}

/*
 * Shows the wallpaper categories in a grid, filled once in onCreate from the data store that
 * MainApplication publishes.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.activities;

import app.wallpapers.ui.ViewClickDispatcher;

import app.adapters.CategoryAdapter;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;
import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import app.data.WallpaperRepository;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity {
    public ArrayList categories;
    public CategoryAdapter mAdapter;
    public WallpaperRepository dataStore;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 3));

        MainApplication main = (MainApplication) getApplication();

        dataStore = main.dataStore;

        RecyclerView recyclerView = findViewById(R.id.wallList);
        GridLayoutManager gridLayout = new GridLayoutManager(this, main.spanCount);
        recyclerView.setLayoutManager(gridLayout);


        categories = new ArrayList<>();
        // The adapter is given this same list object, so the entries added below reach it without
        // creating a new adapter.
        mAdapter = new CategoryAdapter(this, categories);
        recyclerView.setAdapter(mAdapter);


        categories.clear();
        // The list comes from dataStore.searchCategories called with an empty string; it is returned directly and
        // loaded on the thread running onCreate.
        ArrayList found = dataStore.searchCategories("");
        categories.addAll(found);
        mAdapter.notifyDataSetChanged();
    }
}

/*
 * Shows the wallpapers of one category, named by the "category" intent extra, in a WallsFragment
 * under a banner ad. Without that extra the activity closes at once.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.activities;

import app.wallpapers.ui.ViewClickDispatcher;

import app.ads.AdHelper;
import app.data.WallpaperRepository;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.WallsFragment;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpapers.probe.WallpaperConstantReader;

public class MoreWallsActivity extends AppCompatActivity {

    public WallsFragment wallsFragment;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar, ad container and fragment lookups, because
        // all of them are declared in it.
        setContentView(R.layout.activity_more_walls);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 5));


        // Bottom ad
        MobileAds.initialize(this, new WallpaperConstantReader(2));
        LinearLayout adContainer = findViewById(R.id.adView);
        AdHelper.showBanner(this, adContainer);
        AdHelper.prepareAds(this);

        Intent intent = getIntent();

        wallsFragment = (WallsFragment) getSupportFragmentManager().findFragmentById(R.id.wallsFragment);

        // The category string is both the toolbar title and the argument passed with CATEGORY to
        // loadWalls; without it, finish is called and nothing is loaded.
        if (intent.hasExtra("category")) {
            String category = intent.getStringExtra("category");
            toolbar.setTitle(category);
            wallsFragment.loadWalls(WallpaperRepository.CATEGORY, category);
        } else {
            finish();
        }
    }
}

/*
 * Launch screen that refreshes the stored category list when needed and then moves to
 * DashboardActivity. onCreate compares the category version in default shared preferences with 2.
 * On a mismatch it empties the categories table and refills it from a bundled JSON asset, counting
 * the matching wallpaper rows for each category. It then calls proceedAfterSplash, schedules
 * delayedLaunch after splash_duration, starts the StartApp SDK and queues a Volley request.
 * launchCount is shared state, and the dashboard opens only on the second call to
 * proceedAfterSplash.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.activities;

import app.wallpaper.dispatch.WallTask;
import app.wallpapers.ui.MultiActionDispatcher;

import app.favorites.FavoriteStore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;
import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import app.data.WallpaperRepository;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import app.models.CategoryItem;

import app.net.request.Request;
import app.net.util.ResponseUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SplashActivity is shown on application launch. It rebuilds the stored categories when their
 * version is out of date and then opens the dashboard.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Bound to the main looper, so delayedLaunch runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final WallTask delayedLaunch = new WallTask(this, 4);
    /**
     * Counts calls to proceedAfterSplash, starting at 0.
     */
    public int launchCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        WallpaperRepository dataStore = ((MainApplication) getApplication()).dataStore;
        FavoriteStore wallpaperStore = dataStore.wallpaperStore;
        Context context = dataStore.application;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Rebuild the category table when its stored version is outdated
        if (sharedPreferences.getInt("version_cat", 0) != 2) {
            FavoriteStore categoryStore = dataStore.categoryStore;
            // A null where-clause deletes every row, so the inserts below do not add duplicates.
            categoryStore.getWritableDatabase().delete("categories", null, null);
            try {
                String json = ResponseUtils.readAssetJson(context, "categories");
                JSONArray categories = new JSONArray(json);
                // Every element needs string fields name and preview1 to preview3. A missing one
                // throws JSONException, which ends the loop but keeps the rows already inserted.
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.getJSONObject(i);
                    String name = category.getString("name");
                    String preview1 = category.getString("preview1");
                    String preview2 = category.getString("preview2");
                    String preview3 = category.getString("preview3");
                    // The count is a substring match. For example, name "Track" matches a
                    // categories value of "Rossi,Track".
                    Cursor cursor = wallpaperStore.getWritableDatabase()
                            .rawQuery("SELECT count(*) FROM wallpapers WHERE categories LIKE ?",
                                    new String[]{"%" + name + "%"});
                    // An empty cursor counts as 0, and the cursor is closed before the next
                    // category.
                    int count = cursor.moveToNext() ? cursor.getInt(0) : 0;
                    cursor.close();
                    categoryStore.insertCategory(new CategoryItem(name, preview1, preview2, preview3, count));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The version is stored even after a JSON failure, so the rebuild is not repeated on
            // the next launch.
            sharedPreferences.edit().putInt("version_cat", 2).apply();
        }
        // This first call only raises launchCount from 0 to 1 and does not open the dashboard.
        proceedAfterSplash();
        // postDelayed treats the splash_duration resource as milliseconds.
        handler.postDelayed(delayedLaunch, getResources().getInteger(R.integer.splash_duration));

        // Initialize StartApp ad
        StartAppSDK.init(this, getString(R.string.startapp_ad_id), false);
        // Turns off the SDK's own splash ad so it does not show over this screen.
        StartAppAd.disableSplash();

        loadAdConfig();
    }

    /**
     * Opens the dashboard once this has been called twice.
     */
    public final void proceedAfterSplash() {
        // For example, call one sees 0 and skips, leaving 1. Call two sees 1 and opens the
        // dashboard, and finish drops the splash from the back stack. Calls after that see 2 or
        // more and do nothing.
        if (launchCount == 1) {
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
            finish();
        }
        launchCount++;
    }

    private void loadAdConfig() {
        // Each call creates and starts a new Volley queue, which sends the request off the main
        // thread.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        Request request = new Request(new MultiActionDispatcher(this, 4), new MultiActionDispatcher(this, 4));
        queue.add(request);
    }

}

/*
 * Sets up app-wide state when the process starts. It applies the saved theme, opens the category,
 * favorite and wallpaper stores, and bundles them into one WallpaperRepository object that activities read through
 * the dataStore field. While the stored version is not 2, it rebuilds the wallpaper tables from
 * bundled asset JSON and carries favorites over from an older database. It then starts ads and
 * push. When a stored flag allows it, it keeps an AppOpenAdManager that is shown over the activity
 * last recorded by the lifecycle callbacks.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import app.net.util.ResponseUtils;

import app.wallpapers.probe.WallpaperConstantReader;

import app.favorites.FavoriteStore;

import ui.ads.AppOpenAdManager;

import app.models.WallItem;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.ActionCallback;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.internal.OneSignalImp;
import app.data.WallpaperRepository;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.preference.PreferenceManager;

import push.PushSdkHolder;

public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * spanCount is read from an integer resource in onCreate, and interstitialCount starts two
     * below it; for example, a resource value of 4 gives an interstitialCount of 2.
     */
    public int spanCount, interstitialCount;
    public Activity currentActivity;
    /**
     * Stays null unless the admob_openapp_priority string equals "1" in onCreate.
     */
    public AppOpenAdManager appOpenAd;
    /**
     * Assigned only at the end of onCreate, after the migration block, so activities that read it
     * get stores whose tables are already rebuilt.
     */
    public WallpaperRepository dataStore;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        // The ad is shown over the activity that onActivityStarted last recorded.
        appOpenAd.showAdIfAvailable(currentActivity);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // An activity is recorded only while an ad manager exists and no ad is showing, so the
        // ad's own screen never replaces the host; while appOpenAd is null, currentActivity stays
        // null.
        if (appOpenAd != null && !appOpenAd.isShowingAd)
            currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered first, so activity tracking covers every activity started after this.
        registerActivityLifecycleCallbacks(this);

        interstitialCount = (spanCount = getResources().getInteger(R.integer.span_count)) - 2;

        // The default mode is applied up front, so it stays in force when the saved value is
        // missing or matches none of the four entries.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        String[] themeEntries = getResources().getStringArray(R.array.values_theme_29);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String nightMode = sharedPref.getString("theme", null);

        // The saved string is compared with array entries in order: entries 0, 1, 2 and 3 give
        // modes 1, 2, -1 and 3, so a value equal to entry 2 sets -1.
        if (nightMode == null) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (nightMode.equals(themeEntries[0])) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (nightMode.equals(themeEntries[1])) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (nightMode.equals(themeEntries[2])) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (nightMode.equals(themeEntries[3])) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        }

        FavoriteStore categories = new FavoriteStore(this, "itsCategories", null, 1, 1);
        FavoriteStore favorites = new FavoriteStore(this, "000Fav", null, 1, 3);
        // The local holder gets the three stores and this Application; it is published to the
        // dataStore field only after the migration.
        WallpaperRepository dataStore = new WallpaperRepository();
        dataStore.categoryStore = categories;
        dataStore.favoriteStore = favorites;
        dataStore.application = this;
        FavoriteStore walls = new FavoriteStore(this, "itsWallpapers", null, 2, 2);
        dataStore.wallpaperStore = walls;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as 0, so a fresh install runs the migration block just as an older
        // install does.
        int version = preferences.getInt("version", 0);

        // Migrate data from older database versions
        if (version != 2) {
            // The three wallpaper tables are emptied first, so the asset rows loaded below are not
            // added on top of old ones.
            SQLiteDatabase wallsDB = walls.getWritableDatabase();
            wallsDB.delete("wallpapers", null, null);
            wallsDB.delete("recent_wallpapers", null, null);
            wallsDB.delete("popular_wallpapers", null, null);
            try {
                // The categories table is cleared and dropped in its own try, so a failure there
                // is printed and the reload still runs.
                wallsDB.delete("categories", null, null);
                wallsDB.execSQL("DROP TABLE IF EXISTS categories");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Each asset file is parsed in its own try. A JSONException stops only that file,
                // and rows inserted before the bad entry remain. premium defaults to false, while
                // a missing url, name, previewUrl or categories key throws.
                JSONArray array = new JSONArray(ResponseUtils.readAssetJson(this, "wallpapers"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    walls.addWallpaper(new WallItem(
                            object.getString("url"),
                            object.getString("name"),
                            object.getString("previewUrl"),
                            object.getString("categories"),
                            object.optBoolean("premium", false)
                    ));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONArray array = new JSONArray(ResponseUtils.readAssetJson(this, "recent_wallpapers"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    walls.addRecentWallpaper(new WallItem(
                            object.getString("url"),
                            object.getString("name"),
                            object.getString("previewUrl"),
                            object.getString("categories"),
                            object.optBoolean("premium", false)
                    ));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONArray array = new JSONArray(ResponseUtils.readAssetJson(this, "popular_wallpapers"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    walls.addPopularWallpaper(new WallItem(
                            object.getString("url"),
                            object.getString("name"),
                            object.getString("previewUrl"),
                            object.getString("categories"),
                            object.optBoolean("premium", false)
                    ));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Rows with favorite=1 in the myWalls2 database become WallItems built from columns 1,
            // 3, 2, 4 and 5 and are marked favorite, and then that table is emptied and dropped.
            // Any exception, such as the table not existing, is swallowed and skips the rest of
            // this step.
            FavoriteStore oldWallsDB = new FavoriteStore(this, "myWalls2", null, 2, 0);
            SQLiteDatabase db = oldWallsDB.getWritableDatabase();
            try {
                WallItem item;
                Cursor cursor = db.rawQuery("SELECT * FROM wallpapers WHERE favorite=1", null);
                while (cursor.moveToNext()) {
                    item = new WallItem(cursor.getString(1), cursor.getString(3), cursor.getString(2),
                            cursor.getString(4), cursor.getInt(5) != 0);
                    favorites.setFavorite(item, true);
                }
                cursor.close();

                db.delete("wallpapers", null, null);
                db.execSQL("DROP TABLE IF EXISTS wallpapers");

            } catch (Exception ignored) {
            }
            oldWallsDB.close();
            SQLiteDatabase favoritesDB = favorites.getWritableDatabase();
            // All favorites are collected and the cursor is closed before any of them is unset.
            ArrayList<WallItem> favoriteWalls = new ArrayList<>();
            WallItem item;
            Cursor cursor = favoritesDB.rawQuery("SELECT * FROM favs", null);
            while (cursor.moveToNext()) {
                item = new WallItem(cursor.getString(0), cursor.getString(2), cursor.getString(1),
                        cursor.getString(3), cursor.getInt(5) != 0);
                favoriteWalls.add(item);
            }
            cursor.close();
            for (WallItem wallItem : favoriteWalls) {
                String url = wallItem.url;
                SQLiteDatabase wallDatabase = walls.getWritableDatabase();
                Cursor matches = wallDatabase.rawQuery("SELECT * FROM wallpapers WHERE url=?",
                        new String[]{String.valueOf(url)});
                // A favorite whose url has no row in the reloaded wallpapers table is unset; for
                // example, a url no longer in the wallpapers asset loses its favorite mark.
                boolean stillListed = matches.getCount() > 0;
                matches.close();
                if (!stillListed)
                    favorites.setFavorite(wallItem, false);
            }
            // Written last, so the block runs once; a crash before this line makes it run again on
            // the next start.
            preferences.edit().putInt("version", 2).apply();

        }

        this.dataStore = dataStore;
        MobileAds.initialize(this, new WallpaperConstantReader(0));
        ((OneSignalImp) PushSdkHolder.instance.getValue()).initWithContext(this, "YOUR_ONESIGNAL_APP_ID");

        // Load AppOpenAd
        String openAppAdId = ResponseUtils.getPreLoginString(this, "admob_openapp_id");
        String openAppPriority = ResponseUtils.getPreLoginString(this, "admob_openapp_priority");
        // Any priority value other than "1" skips the app-open ad setup and leaves appOpenAd null.
        if (openAppPriority.equals("1")) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            appOpenAd = new AppOpenAdManager(openAppAdId, new ActionCallback(this, 2));
        }

    }
}

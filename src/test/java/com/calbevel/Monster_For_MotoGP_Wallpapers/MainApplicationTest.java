/*
 * Checks what MainApplication.onCreate does to local storage when the app starts. It fills the
 * wallpaper tables from bundled JSON assets, guarded by an integer "version" in the default shared
 * preferences. It moves favourites out of a legacy "myWalls2" database, and a malformed asset
 * entry cuts short only its own file. Each test changes preferences, databases or assets, reruns
 * onCreate on the Robolectric application, and counts rows through the stores' readable databases.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.favorites.FavoriteStore;
import app.models.WallItem;

import app.data.WallpaperRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import listeners.ResultListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainApplicationTest extends AppTestBase {
    /**
     * The test expects this URL to survive migration, so it must match a wallpaper that still
     * exists after the start.
     */
    private static final String W3 = "file:///android_asset/images/wall03.png";
    /**
     * Wallpaper entry template where %d fills the url, so String.format(ENTRY, 1) and
     * String.format(ENTRY, 3) give distinct rows "u1" and "u3".
     */
    private static final String ENTRY = "{\"url\":\"u%d\",\"name\":\"n\",\"previewUrl\":\"p\",\"categories\":\"Track\"}";

    private static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    /**
     * The table string is pasted straight into the SQL, so callers can append a WHERE clause, as
     * the sqlite_master check below does. count(*) always returns exactly one row, so moveToFirst
     * needs no check.
     */
    private static int count(FavoriteStore store, String table) {
        Cursor cursor = store.getReadableDatabase().rawQuery("SELECT count(*) FROM " + table, null);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        return n;
    }

    /** The first page of favourites as the favourites screen reads it. */
    private static WallItem firstFavourite() {
        // The listener fires only once idleMain has run posted main-looper work. With no page or
        // an empty page, the get(0) calls below throw instead of returning null.
        List<ArrayList<WallItem>> got = new ArrayList<>();
        app().dataStore.loadPage(1, WallpaperRepository.FAVORITES, "", new ResultListener() {
            @Override
            public void onResult(ArrayList list) {
                got.add(list);
            }

            @Override
            public boolean onClick(View view) {
                // Clicks never happen in this test, so the value is unused.
                return false;
            }
        });
        idleMain();
        return got.get(0).get(0);
    }

    @Test
    public void freshStartFillsTablesOnce() {
        FavoriteStore walls = app().dataStore.wallpaperStore;
        // A fresh start leaves version 2 and the row counts that the bundled assets give: 24
        // wallpapers, 18 recent and 20 popular.
        assertEquals(2, prefs().getInt("version", 0));
        assertEquals(24, count(walls, "wallpapers"));
        assertEquals(18, count(walls, "recent_wallpapers"));
        assertEquals(20, count(walls, "popular_wallpapers"));

        // The recent table is emptied and onCreate is run again. It stays empty, which shows the
        // tables are filled only when the stored version is older.
        walls.getWritableDatabase().delete("recent_wallpapers", null, null);
        app().onCreate();
        assertEquals(0, count(app().dataStore.wallpaperStore, "recent_wallpapers"));
    }

    @Test
    public void migrationCarriesOverLegacyFavouritesWhoseUrlStillExists() {
        // Version 1 sends the next onCreate down the legacy-migration path instead of a plain
        // fill.
        prefs().edit().putInt("version", 1).commit();
        SQLiteDatabase legacy = app().openOrCreateDatabase("myWalls2", Context.MODE_PRIVATE, null);
        legacy.execSQL("CREATE TABLE wallpapers (id INTEGER PRIMARY KEY, url TEXT, previewUrl TEXT, name TEXT,"
                + " categories TEXT, premium INTEGER, favorite INTEGER)");
        String insert = "INSERT INTO wallpapers (url, previewUrl, name, categories, premium, favorite) VALUES (?,?,?,?,?,?)";
        // Three legacy rows: a favourite with a known URL, a favourite whose URL "gone" matches
        // nothing, and a non-favourite. Only the first should reach "favs".
        legacy.execSQL(insert, new Object[]{W3, W3, "Old", "Track", 1, 1});
        legacy.execSQL(insert, new Object[]{"gone", "gone", "Gone", "Track", 0, 1});
        legacy.execSQL(insert, new Object[]{"file:///android_asset/images/wall04.png", "p", "Plain", "Track", 0, 0});
        legacy.close();

        app().onCreate();

        FavoriteStore favs = app().dataStore.favoriteStore;
        assertEquals(1, count(favs, "favs"));
        WallItem carried = firstFavourite();
        assertEquals(W3, carried.url);
        assertEquals("Old", carried.name);
        // The legacy premium column held 1, which comes back as true on the migrated item.
        assertTrue(carried.premium);
        // The legacy database is reopened and sqlite_master is asked for a table named wallpapers.
        // A count of 0 means the migration dropped it.
        assertEquals(0, count(new FavoriteStore(app(), "myWalls2", null, 2, 0), "sqlite_master WHERE name='wallpapers'"));
    }

    /** Lets a start read other asset files. */
    public static class OtherAssetsApp extends MainApplication {
        /**
         * The test sets this before onCreate; until then getAssets returns null.
         */
        AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    @Test
    public void badAssetEntryStopsOnlyItsOwnFile() throws Exception {
        // Builds a zip laid out like a package, with "assets/<name>.json" entries, so addAssetPath
        // can serve these files as assets.
        File apk = File.createTempFile("assets", ".zip");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            String good = "[" + String.format(ENTRY, 1) + "," + String.format(ENTRY, 2) + "]";
            // The wallpapers file puts an entry with no url between two good ones. The test
            // expects only the first row, so the bad entry also drops entry 3, while the other two
            // files load both of their entries.
            String[][] files = {{"wallpapers", "[" + String.format(ENTRY, 1) + ",{\"name\":\"no url\"},"
                    + String.format(ENTRY, 3) + "]"}, {"recent_wallpapers", good}, {"popular_wallpapers", good}};
            for (String[] file : files) {
                zip.putNextEntry(new ZipEntry("assets/" + file[0] + ".json"));
                zip.write(file[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        OtherAssetsApp other = new OtherAssetsApp();
        other.assets = new AssetManager();
        other.assets.addAssetPath(apk.getPath());
        // attachBaseContext is protected, so reflection gives the hand-made subclass the real
        // application's base context, which it needs before onCreate can use storage.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(other, app().getBaseContext());
        // Version 0 forces the fill path so the substitute assets are read.
        prefs().edit().putInt("version", 0).commit();

        other.onCreate();

        FavoriteStore walls = other.dataStore.wallpaperStore;
        assertEquals(1, count(walls, "wallpapers"));
        assertEquals(2, count(walls, "recent_wallpapers"));
        assertEquals(2, count(walls, "popular_wallpapers"));
    }
}

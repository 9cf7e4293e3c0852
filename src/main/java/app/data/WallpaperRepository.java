/*
 * Reads categories and pages of wallpapers from SQLite databases held by three FavoriteStore
 * helpers, which must be assigned before either query runs. searchCategories returns its list
 * directly. loadPage builds a table and filter from a page type, runs the query on the calling
 * thread and posts the list to the main looper. Both methods bind the user text as arguments and
 * wrap it in % for a substring LIKE.
 */
package app.data;

import android.app.Application;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import app.favorites.FavoriteStore;
import app.models.CategoryItem;
import app.models.WallItem;

import java.util.ArrayList;

import listeners.ResultListener;

/** The app's data store: the category, favourite and wallpaper stores. */
public class WallpaperRepository {
    /** Page types for {@link #loadPage}; any other value lists all wallpapers. */
    public static final int ALL = 1, CATEGORY = 2, FAVORITES = 3, SEARCH = 4, RECENT = 5, POPULAR = 6;
    /**
     * Rows per page; loadPage uses it both as LIMIT and in the OFFSET of (page - 1) * 16.
     */
    public static final int PAGE_SIZE = 16;

    public FavoriteStore categoryStore, favoriteStore, wallpaperStore;
    public Application application;

    /** Categories whose name contains query ("" gives all). */
    public ArrayList<CategoryItem> searchCategories(String query) {
        ArrayList<CategoryItem> list = new ArrayList<>();
        // An empty query becomes "%%", which matches every non-null name; a % or _ typed in the
        // query acts as a LIKE wildcard.
        Cursor cursor = categoryStore.getReadableDatabase().rawQuery(
                "SELECT name, image1, image2, image3, count FROM categories WHERE name LIKE ?",
                new String[]{"%" + query + "%"});
        while (cursor.moveToNext()) {
            list.add(new CategoryItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4)));
        }
        // The cursor is closed before returning; the list holds the values already read out of it.
        cursor.close();
        return list;
    }

    /**
     * Page (from 1) of up to 16 wallpapers of a type; query is the category (CATEGORY) or the search text (SEARCH),
     * unused otherwise. The list reaches listener.onResult on the main thread.
     */
    public void loadPage(int page, int type, String query, ResultListener listener) {
        // Every type reads the wallpapers database except FAVORITES, which switches to
        // favoriteStore.
        FavoriteStore store = wallpaperStore;
        String from;
        String[] args;
        // Example: page 3 gives OFFSET 32 and LIMIT 16, which covers rows 33 to 48; page 1 starts
        // at row 1.
        String offset = String.valueOf((page - 1) * PAGE_SIZE), limit = String.valueOf(PAGE_SIZE);
        switch (type) {
            case CATEGORY:
                from = "wallpapers WHERE categories LIKE ?";
                // Arguments follow the order of the ? marks: first the filter, then LIMIT, then
                // OFFSET from the SELECT below.
                args = new String[]{"%" + query + "%", limit, offset};
                break;
            case SEARCH:
                from = "wallpapers WHERE name LIKE ? OR categories LIKE ?";
                // One search string fills both marks, so a match in either name or categories is
                // enough.
                args = new String[]{"%" + query + "%", "%" + query + "%", limit, offset};
                break;
            case FAVORITES:
                store = favoriteStore;
                from = "favs";
                args = new String[]{limit, offset};
                break;
            case RECENT:
                from = "recent_wallpapers";
                args = new String[]{limit, offset};
                break;
            case POPULAR:
                from = "popular_wallpapers";
                args = new String[]{limit, offset};
                break;
            default:
                from = "wallpapers";
                args = new String[]{limit, offset};
        }
        ArrayList<WallItem> list = new ArrayList<>();
        Cursor cursor = store.getReadableDatabase().rawQuery(
                "SELECT url, name, previewUrl, categories, premium FROM " + from + " LIMIT ? OFFSET ?", args);
        while (cursor.moveToNext()) {
            list.add(new WallItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4) != 0));
        }
        cursor.close();
        // Even when called on the main thread, the result arrives in a later message and never
        // inside this call.
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(list));
    }
}

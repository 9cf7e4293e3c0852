/*
 * Wraps one SQLite database whose tables depend on kind, so the same class serves as the category,
 * wallpaper and favourite store. onCreate creates only the tables of its kind, and onUpgrade
 * reruns it, which adds missing tables and leaves existing ones and their rows as they are. The
 * insert methods write one row each to categories or to a wallpaper table, while setFavorite adds
 * or removes a row in favs and isFavorite looks one up by id. The tables a method names must exist
 * in this kind's file.
 */
package app.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.models.CategoryItem;
import app.models.WallItem;

/**
 * One helper for the app's databases; kind picks the schema: 0 the legacy myWalls2 (only read, never created here),
 * 1 categories, 2 the three wallpaper lists, 3 favourites.
 */
public class FavoriteStore extends SQLiteOpenHelper {
    /**
     * Column list shared by wallpapers, recent_wallpapers and popular_wallpapers; its names match
     * the SELECT in WallpaperRepository.loadPage.
     */
    private static final String WALL_COLUMNS = "(url TEXT, name TEXT, previewUrl TEXT, categories TEXT, premium INTEGER)";
    /**
     * Any kind outside 1 to 3 makes onCreate create nothing.
     */
    public final int kind;

    public FavoriteStore(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (kind == 1) {
            db.execSQL("CREATE TABLE IF NOT EXISTS categories (name TEXT, image1 TEXT, image2 TEXT, image3 TEXT, count INTEGER)");
        } else if (kind == 2) {
            db.execSQL("CREATE TABLE IF NOT EXISTS wallpapers " + WALL_COLUMNS);
            db.execSQL("CREATE TABLE IF NOT EXISTS recent_wallpapers " + WALL_COLUMNS);
            db.execSQL("CREATE TABLE IF NOT EXISTS popular_wallpapers " + WALL_COLUMNS);
        } else if (kind == 3) {
            // Read by index in MainApplication: 0 url, 1 previewUrl, 2 name, 3 categories, 5 premium.
            db.execSQL("CREATE TABLE IF NOT EXISTS favs (url TEXT PRIMARY KEY, previewUrl TEXT, name TEXT,"
                    + " categories TEXT, id TEXT, premium INTEGER)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With IF NOT EXISTS this only fills in missing tables; a version bump does not migrate or
        // drop data.
        onCreate(db);
    }

    public void insertCategory(CategoryItem item) {
        ContentValues values = new ContentValues();
        values.put("name", item.name);
        values.put("image1", item.image1);
        values.put("image2", item.image2);
        values.put("image3", item.image3);
        values.put("count", item.count);
        // categories has no key, so inserting the same category twice stores two rows.
        getWritableDatabase().insert("categories", null, values);
    }

    public void addWallpaper(WallItem item) {
        add("wallpapers", item);
    }

    public void addRecentWallpaper(WallItem item) {
        add("recent_wallpapers", item);
    }

    public void addPopularWallpaper(WallItem item) {
        add("popular_wallpapers", item);
    }

    /**
     * The wallpaper tables have no key either, so adding an item again duplicates its row; premium
     * is stored as 1 or 0 because SQLite has no boolean type.
     */
    private void add(String table, WallItem item) {
        ContentValues values = new ContentValues();
        values.put("url", item.url);
        values.put("name", item.name);
        values.put("previewUrl", item.previewUrl);
        values.put("categories", item.categories);
        values.put("premium", item.premium ? 1 : 0);
        getWritableDatabase().insert(table, null, values);
    }

    public void setFavorite(WallItem item, boolean favorite) {
        if (!favorite) {
            // Removal matches by url while isFavorite looks up id; both hold the same value for
            // items built from a url.
            getWritableDatabase().delete("favs", "url=?", new String[]{item.url});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("url", item.url);
        values.put("previewUrl", item.previewUrl);
        values.put("name", item.name);
        values.put("categories", item.categories);
        values.put("id", item.id);
        values.put("premium", item.premium ? 1 : 0);
        // url is the primary key, so marking an already marked wallpaper replaces its row instead
        // of failing.
        getWritableDatabase().insertWithOnConflict("favs", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean isFavorite(String id) {
        // Only whether a row exists matters, so the query fetches the constant 1 rather than any
        // column.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM favs WHERE id=?", new String[]{id});
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }
}

// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback: the schema version.
package dbcallback;

public class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }
}

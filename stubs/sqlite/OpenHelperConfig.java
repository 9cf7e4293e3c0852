// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration: database name and callback.
package sqlite;

public class OpenHelperConfig {
    public final String name;
    public final dbcallback.OpenHelperCallback callback;

    public OpenHelperConfig(String name, dbcallback.OpenHelperCallback callback) {
        this.name = name;
        this.callback = callback;
    }
}

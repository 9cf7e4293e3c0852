// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Factory.
package sqlite;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig config);
}

// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (marker).
package sqlite;

public interface OpenHelper {
}

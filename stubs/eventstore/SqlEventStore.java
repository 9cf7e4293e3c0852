// Stand-in for datatransport's SQLiteEventStore: events and drop counts kept in a real (in-memory) SQLite database.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqlEventStore implements MetricsStore, CleanupStore, queues.TaskQueue {
    public interface Clock { long getTime(); }

    public static class Config {
        public final long eventCleanUpAge;
        public Config(long eventCleanUpAge) { this.eventCleanUpAge = eventCleanUpAge; }
    }

    public final Clock clock;
    public final Config config;
    /**
     * The database lives only in memory and is lost with this object, unlike datatransport's
     * store, which keeps its events in a file.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    public SqlEventStore(Clock clock, Config config) {
        this.clock = clock;
        this.config = config;
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {clock.getTime()});
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    public void recordLogEventDropped(int count, clientmetrics.DropReason reason, String logSource) {
        Object[] key = {logSource, reason.ordinal()};
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[] {count, logSource, reason.ordinal()});
    }

    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public Object inTransaction(StoreFunction function) {
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the section in one plain transaction; datatransport's store instead retries starting
     * the transaction while the database is locked, up to a timeout.
     */
    @Override public Object execute(sync.GuardedSection section) {
        return inTransaction(unused -> section.execute());
    }
}

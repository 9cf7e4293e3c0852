// Stand-in for datatransport's loadClientMetrics cursor handler: rows of log_event_dropped to a MetricsSnapshot.
package metricsload;

import android.database.Cursor;

import clientmetrics.MetricsSnapshot;
import eventstore.SqlEventStore;

import java.util.HashMap;
import java.util.Map;

public class StoreRowHandler implements eventstore.StoreFunction {
    private final SqlEventStore store;
    private final HashMap<String, Map<Integer, Long>> map;

    /**
     * Ignores builder and kind; datatransport's handler instead fills the ClientMetrics builder
     * with the per-source counts and the time window.
     */
    public StoreRowHandler(SqlEventStore store, HashMap map, messaging.ValueHolder builder, int kind) {
        this.store = store;
        this.map = map;
    }

    @Override public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            map.computeIfAbsent(cursor.getString(0), k -> new HashMap<>()).put(cursor.getInt(1), cursor.getLong(2));
        }
        long start = (Long) SqlEventStore.tryWithCursor(
                store.getDatabase().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : 0L);
        return new MetricsSnapshot(map, start, store.clock.getTime());
    }
}

// Stand-in for datatransport's merged SQLiteEventStore lambdas; kind 17 = loadActiveContexts (destinations with pending events).
package app.wallpapers.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class StoreCallbackDispatcher implements eventstore.StoreFunction {
    public final int kind;

    public StoreCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * apply ignores kind and reads only distinct transport_name values from events, while
     * datatransport's loadActiveContexts joins transport_contexts and also restores each context's
     * priority and extras.
     */
    @Override public Object apply(Object db) {
        ArrayList<runtime.TransportDestination> result = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT DISTINCT transport_name FROM events", new String[0])) {
            while (cursor.moveToNext()) {
                result.add(new runtime.TransportDestination(cursor.getString(0)));
            }
        }
        return result;
    }
}

// Stand-in for datatransport's SQLiteEventStore.Function: one step applied to a database or cursor.
package eventstore;

public interface StoreFunction {
    Object apply(Object input);
}

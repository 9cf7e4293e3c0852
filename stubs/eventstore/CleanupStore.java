// Stand-in for datatransport's EventStore (implemented by SqlEventStore).
package eventstore;

public interface CleanupStore {
}

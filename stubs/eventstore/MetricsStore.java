// Stand-in for datatransport's ClientHealthMetricsStore (implemented by SqlEventStore).
package eventstore;

public interface MetricsStore {
}

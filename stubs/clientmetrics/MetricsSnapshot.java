// Stand-in for datatransport's ClientMetrics: drop counts per log source and reason, and the time window they cover.
package clientmetrics;

import java.util.Map;

public class MetricsSnapshot {
    public static final int DEFAULT_VALUE = 0;

    public final Map<String, Map<Integer, Long>> dropped;
    public final long windowStartMs;
    public final long windowEndMs;

    public MetricsSnapshot(Map<String, Map<Integer, Long>> dropped, long windowStartMs, long windowEndMs) {
        this.dropped = dropped;
        this.windowStartMs = windowStartMs;
        this.windowEndMs = windowEndMs;
    }
}

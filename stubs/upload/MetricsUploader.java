// Stand-in for datatransport's Uploader: only the client-metrics store it clears after an upload.
package upload;

public class MetricsUploader {
    public final eventstore.MetricsStore metricsStore;

    public MetricsUploader(eventstore.MetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }
}

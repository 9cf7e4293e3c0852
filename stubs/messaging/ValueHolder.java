// Stand-in for datatransport's ClientMetrics builder handed to the row handler.
package messaging;

public class ValueHolder {
    public ValueHolder(int value) {
    }
}

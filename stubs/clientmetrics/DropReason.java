// Stand-in for datatransport's LogEventDropped.Reason; stored by ordinal in log_event_dropped.reason.
package clientmetrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}

// Stand-in for the futures' AbstractFuture.Cancellation: the value of a cancelled future.
package futures;

public class CancelledState {
}

// Stand-in for Firebase heartbeat's DefaultHeartBeatController: holds what it was built from.
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Only keeps its arguments; unlike Firebase's controller, it stores and reports no heartbeats.
 */
public class HeartbeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Supplier<Object> userAgent;
    public final Executor executor;

    public HeartbeatController(Context context, String persistenceKey, Set consumers, Supplier<Object> userAgent, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgent = userAgent;
        this.executor = executor;
    }
}

// Stand-in for datatransport's WorkInitializer (also named observers.ObserverTask): schedules every pending destination.
package upload;

/**
 * Only stores its three arguments and schedules nothing, unlike datatransport's WorkInitializer,
 * which schedules every stored context.
 */
public class ContextScheduler {
    public interface WorkScheduler {
        void schedule(runtime.TransportDestination destination, int attempt, boolean force);
    }

    public final eventstore.SqlEventStore eventStore;
    public final WorkScheduler workScheduler;
    public final queues.TaskQueue queue;

    public ContextScheduler(eventstore.SqlEventStore eventStore, WorkScheduler workScheduler, queues.TaskQueue queue) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.queue = queue;
    }
}

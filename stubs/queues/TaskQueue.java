// Stand-in for datatransport's SynchronizationGuard: runs a section under the guard (SqlEventStore: one transaction).
package queues;

public interface TaskQueue {
    Object execute(sync.GuardedSection section);
}

// Stand-in for datatransport's SynchronizationGuard.CriticalSection: a section run under the store's guard.
package sync;

public interface GuardedSection {
    Object execute();
}

// Stand-in for WorkManager's WorkGenerationalId: a work id and its generation.
package androidx.work.impl.model;

public record WorkGenerationalId(String workSpecId, int generation) {
}

// Stand-in for WorkManager's WorkGenerationalId (obfuscated W0.j): a work id and its generation.
package W0;

public record j(String a, int b) {
}

// Stand-in for AdMob's InitializationStatus.
package sdkinit;

public class InitStatus {
}

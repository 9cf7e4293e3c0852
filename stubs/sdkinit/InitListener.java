// Stand-in for AdMob's OnInitializationCompleteListener.
package sdkinit;

public interface InitListener {
    void onInitialized(InitStatus status);
}

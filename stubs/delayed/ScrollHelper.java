// Stand-in for an unidentified library scroll helper (probably AndroidX AutoScrollHelper): dispatch runs its scroll step.
package delayed;

public class ScrollHelper {
    public Runnable step;

    public static void dispatch(ScrollHelper helper) {
        helper.step.run();
    }
}

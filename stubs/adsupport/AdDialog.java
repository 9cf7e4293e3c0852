// Stand-in for an AdMob SDK internal dialog whose positive button confirms it: only the member this app calls.
package adsupport;

public class AdDialog {
    public boolean confirmed;

    public void confirm() {
        confirmed = true;
    }
}

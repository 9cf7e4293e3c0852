// Stand-in for a Material TextInputLayout end-icon delegate: only the member this app calls.
package app.wallpapers.ui;

public class DropdownPresenter {
    public boolean endIconActive;

    public void setEndIconActive(boolean active) {
        endIconActive = active;
    }
}

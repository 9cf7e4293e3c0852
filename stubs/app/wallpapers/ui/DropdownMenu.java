// Stand-in for Material's DropdownMenuEndIconDelegate (TextInputLayout exposed dropdown): only the members this app calls.
package app.wallpapers.ui;

import android.widget.AutoCompleteTextView;

public class DropdownMenu {
    public AutoCompleteTextView textView;
    /** dropdownPopupDirty: the popup was showing when last checked. */
    public boolean popupShowing;
    /** The end icon's checked (arrow up) state. */
    public boolean endIconChecked;

    public void setPopupState(boolean checked) {
        endIconChecked = checked;
    }
}

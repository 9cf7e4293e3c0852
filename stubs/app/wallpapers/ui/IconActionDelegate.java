// Stand-in for Material's dropdown end-icon delegate (TextInputLayout exposed dropdown): only the member this app calls.
package app.wallpapers.ui;

import android.widget.AutoCompleteTextView;

public class IconActionDelegate {
    public AutoCompleteTextView textView;

    /** The end icon's click: shows the dropdown popup, or hides it when it shows. */
    public void performIconAction() {
        if (textView.isPopupShowing()) {
            textView.dismissDropDown();
        } else {
            textView.showDropDown();
        }
    }
}

// Stand-in for Material's ClearTextEndIconDelegate (TextInputLayout clear-text end icon): only the members this app calls.
package app.wallpapers.ui;

import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;
    /** Whether the clear icon shows: only while the field holds text. */
    public boolean iconVisible;

    public void refreshIconState() {
        iconVisible = editText != null && editText.length() > 0;
    }
}

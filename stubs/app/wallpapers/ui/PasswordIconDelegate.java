// Stand-in for Material's PasswordToggleEndIconDelegate (TextInputLayout password toggle): only the members this app calls.
package app.wallpapers.ui;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordIconDelegate {
    public EditText editText;
    /** The toggle icon's checked state: checked while the password shows in clear. */
    public boolean iconChecked;

    public void refreshIconState() {
        iconChecked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}

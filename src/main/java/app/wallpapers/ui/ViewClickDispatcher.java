/*
 * Serves as one click listener for several views: the constructor fixes a target and a kind, and
 * onClick casts the target to the type that kind expects and acts on it. The text-field kinds
 * change the field's content or masking and then refresh the delegate's icon. The screen kinds
 * finish their activity, and any other kind toggles a calendar's visible selector.
 */
package app.wallpapers.ui;

import android.view.View;
import android.widget.EditText;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.CategoryActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.FavoriteWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.MoreWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SettingsActivity;

/**
 * Click listener shared by several views; {@code kind} selects the action:
 * 0 clears the text field, 1 runs the icon action, 2 toggles password masking,
 * 3 to 6 close their screen.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    public final int kind;
    /**
     * Must match the kind, because onClick casts it without checking and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onClick(View v) {
        switch (kind) {
            case 1: {
                IconActionDelegate login = (IconActionDelegate) this.target;
                login.performIconAction();
                return;
            }
            case 2: {
                final PasswordIconDelegate toggle = (PasswordIconDelegate) this.target;
                // With no edit text attached, the click does nothing, and the icon is not
                // refreshed.
                if (toggle.editText != null) {
                    // Toggle the mask and keep the cursor where it was.
                    EditText ev = toggle.editText;
                    // getSelectionEnd returns -1 when the text has no selection, so the restore
                    // below is skipped in that case.
                    int sel = ev.getSelectionEnd();
                    // Any other transformation, including none, counts as unmasked, so the next
                    // click masks the text.
                    if (ev.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod) {
                        ev.setTransformationMethod(null);                    // reveal raw text
                    } else {
                        ev.setTransformationMethod(
                                android.text.method.PasswordTransformationMethod.getInstance()); // mask
                    }
                    if (sel >= 0) ev.setSelection(sel);
                    toggle.refreshIconState();
                }
                return;
            }
            case 3: {
                CategoryActivity activity = (CategoryActivity) this.target;
                activity.finish();
                return;
            }
            case 4: {
                FavoriteWallsActivity activity = (FavoriteWallsActivity) this.target;
                activity.finish();
                return;
            }
            case 5: {
                MoreWallsActivity activity = (MoreWallsActivity) this.target;
                activity.finish();
                return;
            }
            case 6: {
                SettingsActivity activity = (SettingsActivity) this.target;
                activity.finish();
                return;
            }
            case 0: {
                ClearTextIconDelegate r = (ClearTextIconDelegate) this.target;
                // A missing Editable skips the clear but still refreshes the icon; a missing edit
                // text skips both.
                if (r.editText != null) {
                    android.text.Editable e = r.editText.getText();
                    if (e != null) {
                        e.clear();
                    }
                    r.refreshIconState();
                }
                return;
            }
            default:
                // Any kind outside 0 to 6, such as 7, treats the target as a MaterialCalendar.
                final com.google.android.material.datepicker.MaterialCalendar calendar = (com.google.android.material.datepicker.MaterialCalendar) this.target;
                calendar.toggleVisibleSelector();
                throw null;
        }
    }
}

package app.handlers;

import android.content.DialogInterface;
import android.net.Uri;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SearchActivity;

import java.util.concurrent.atomic.AtomicInteger;

import adsupport.AdDialog;
import adsupport.AdUtils;
import adsupport.PushInfoDialog;
import choice.ListChoiceDialog;

// One DialogInterface.OnClickListener for several small dialog actions.
// `target` holds the captured object; `type` selects the action:
//   0 -> finish the DashboardActivity
//   1 -> finish the SearchActivity
//   2 -> store the clicked index in an AtomicInteger
//   3 -> confirm an AdDialog
//   4 -> open the push notification help page
//   5 -> record the chosen list entry and dismiss the dialog
public final class GenericDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    /**
     * Its runtime class must match `type`; a mismatched pairing throws ClassCastException on
     * click.
     */
    public final Object target;

    public GenericDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                ((DashboardActivity) target).finish();
                break;
            case 1:
                ((SearchActivity) target).finish();
                break;
            // `which` is the list position for item clicks, or a negative DialogInterface BUTTON_*
            // constant for button clicks.
            case 2:
                ((AtomicInteger) target).set(which);
                break;
            case 3:
                ((AdDialog) target).confirm();
                break;
            case 4: {
                AdUtils utils = i2.j.instance.utils;
                AdUtils.openUri(((PushInfoDialog) target).context,
                        Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
            }
            // Every type above 4 lands here and casts to ListChoiceDialog.
            default: { // case 5
                ListChoiceDialog tool = (ListChoiceDialog) target;
                // Both fields are written before dismiss(), so anything that runs on dismissal
                // sees the new choice.
                tool.selectedIndex = which;
                tool.clickedButton = -1;
                dialog.dismiss();
                break;
            }
        }
    }
}

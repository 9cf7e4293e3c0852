package handlers;

import android.content.DialogInterface;

/** The "No" button of the quit dialogs (Dashboard 0, Search 1): closes the dialog only. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(int type) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

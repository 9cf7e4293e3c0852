package handlers;

import android.content.DialogInterface;

/** The "No" button of the quit dialogs (Dashboard 0, Search 1): closes the dialog only. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

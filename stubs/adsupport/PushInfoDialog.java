// Stand-in for an AdMob SDK internal dialog that links to the push-notification help page: only the member this app calls.
package adsupport;

import android.content.Context;

public class PushInfoDialog {
    public final Context context;

    public PushInfoDialog(Context context) {
        this.context = context;
    }
}

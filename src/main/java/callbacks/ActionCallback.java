package callbacks;

import android.app.Application;

import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;

/** The app-open ad manager's way back to the Application. */
public final class ActionCallback {
    public final Application application;

    public ActionCallback(MainApplication application, int kind) {
        this.application = application;
    }
}

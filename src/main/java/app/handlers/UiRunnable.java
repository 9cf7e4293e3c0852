/*
 * Carries one small follow-up for the main thread: reporting the outcome of saving or applying a
 * wallpaper on WallpaperActivity, or raising the soft keyboard for an edit text. The wallpaper
 * constructor records the outcome in flag, while the edit text constructor always sets flag false.
 * For the keyboard job, that field picks the path: true tries a window insets controller first,
 * and false goes straight to InputMethodManager.
 */
package app.handlers;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import androidx.core.content.ContextCompat;

/**
 * Main-thread follow-ups: the result of saving the image (type 0), the
 * result of applying the wallpaper (type 1), and showing the soft keyboard
 * for a view (type 2).
 */
public final class UiRunnable implements Runnable {

    public final int type;
    public final KeyEvent.Callback target;
    /**
     * Holds the success of the save or apply for types 0 and 1; for type 2 it selects the
     * insets-controller path.
     */
    public final boolean flag;

    public UiRunnable(WallpaperActivity target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Keyboard variant: type 2 with flag false, so run goes directly to the InputMethodManager
     * request.
     */
    public UiRunnable(EditText editText) {
        type = 2;
        this.target = editText;
        flag = false;
    }

    @Override
    public final void run() {
        KeyEvent.Callback callback = target;
        boolean success = flag;
        switch (type) {
            case 0:
                WallpaperActivity wActivity = (WallpaperActivity) callback;
                if (success) {
                    wActivity.showSuccess(true);
                } else {
                    // The message is stored before showError runs; WallpaperToastRunnable toasts
                    // this same field.
                    wActivity.errorMessage = "Error while saving image.";
                    wActivity.showError();
                }
                break;
            case 1:
                WallpaperActivity wActivity2 = (WallpaperActivity) callback;
                if (success) {
                    wActivity2.showSuccess(false);
                } else {
                    wActivity2.errorMessage = "Failed to apply wallpaper";
                    wActivity2.showError();
                }
                break;
            default: {
                View container = (View) callback;
                if (success) {
                    WindowInsetsControllerCompat insetsController;
                    // Below API 30 the controller is built from the hosting activity's window;
                    // from API 30 on, ViewCompat supplies it.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Walk the context wrappers up to the hosting activity's window.
                        Context context = container.getContext();
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                // Non-activity wrappers are unwrapped one base context at a time
                                // until the loop reaches an Activity or a context that is not a
                                // wrapper.
                                if (!(context instanceof Activity)) {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    insetsController = new WindowInsetsControllerCompat(window, container);
                                    break;
                                }
                            }
                            // Reached for a non-wrapper context or for an activity with no window.
                            // The null controller then falls through to InputMethodManager.
                            insetsController = null;
                            break;
                        }
                    } else {
                        insetsController = ViewCompat.getWindowInsetsController(container);
                    }
                    // Only a found controller ends the case here; otherwise execution falls
                    // through to the InputMethodManager request below.
                    if (insetsController != null) {
                        insetsController.show(WindowInsetsCompat.Type.ime());
                        break;
                    }
                }
                // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(container.getContext(), InputMethodManager.class)
                        .showSoftInput(container, 1);
                break;
            }
        }
    }
}

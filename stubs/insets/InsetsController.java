// Stand-in for AndroidX core's WindowInsetsControllerCompat as seen through its impl field: shows the keyboard via the real compat controller.
package insets;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsController {
    public final Impl impl;

    public InsetsController(Window window, View view) {
        impl = new Impl(new WindowInsetsControllerCompat(window, view));
    }

    InsetsController(WindowInsetsControllerCompat controller) {
        impl = new Impl(controller);
    }

    public static class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void showKeyboard() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}

// Stand-in for AndroidX core's ViewCompat API 30 impl: the view's window insets controller, or null when it has none.
package insets;

import android.view.View;
import android.view.WindowInsetsController;

public final class InsetsApi30 {
    public static InsetsController getInsetsController(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null
                : new InsetsController(androidx.core.view.WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller));
    }
}

package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Moves the top bar of WallpaperActivity below the status bar inset and
 * consumes the insets.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener, OnPhotoTapListener {

    public final WallpaperActivity activity;

    public WindowInsetsListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Only the top inset of the status bars is used.
        int topInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        int bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        // The cast requires topBar to sit in a RelativeLayout.
        ViewGroup.MarginLayoutParams layoutParams =
                (RelativeLayout.LayoutParams) activity.topBar.getLayoutParams();
        // All other margins are reset to 0.
        layoutParams.setMargins(0, topInset, 0, 0);
        activity.topBar.setLayoutParams(layoutParams);
        // Consuming the insets keeps them from reaching child views.
        return WindowInsetsCompat.CONSUMED;
    }
}

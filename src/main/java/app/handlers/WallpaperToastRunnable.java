/*
 * Runs one of two WallpaperActivity jobs, chosen by type: hiding the progress bar and showing the
 * error message as a short toast, or starting the image load.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

// Two WallpaperActivity jobs:
//   0 -> hide the progress indicator and toast the error message
//   1 -> load the wallpaper image as a bitmap with Glide
public final class WallpaperToastRunnable implements Runnable {

    public final int type;
    public final WallpaperActivity activity;

    public WallpaperToastRunnable(WallpaperActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, activity.errorMessage, Toast.LENGTH_SHORT).show();
                break;
            // Any type other than 0 starts a Glide bitmap load of the item's URL.
            // WallpaperLoadCallback observes the load, and BlurImageTarget, built with argument 1,
            // receives the bitmap.
            default: {
                Glide.with(activity).asBitmap()
                        .load(activity.wallItem.url)
                        .listener(new WallpaperLoadCallback(activity))
                        .into(new BlurImageTarget(activity, 1));
                break;
            }
        }
    }
}

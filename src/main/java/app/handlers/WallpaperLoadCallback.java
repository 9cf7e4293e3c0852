/*
 * Listens to Glide's load of the full wallpaper bitmap. When the bitmap arrives, it stores it on
 * the activity, ends the loading state, enables zoom, hides the progress bar and posts WallTask
 * mode 7 to run one second later.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import app.wallpaper.dispatch.WallTask;

public final class WallpaperLoadCallback implements RequestListener<Bitmap> {
    public final WallpaperActivity activity;

    public WallpaperLoadCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    public final void onWallpaperLoaded(Bitmap bitmap) {
        activity.bitmap = bitmap;
        // With isLoading false, BlurImageTarget skips any blur preview that arrives after the full
        // image.
        activity.isLoading = false;
        activity.photoView.setZoomable(true);
        // Posted on the activity's handler, so it runs on that handler's thread after a 1000 ms
        // delay.
        activity.handler.postDelayed(new WallTask(this, 7), 1000L);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        onWallpaperLoaded(resource);
        // Returning false lets Glide still deliver the bitmap to the request's target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves failure handling to the target; this callback does not hide the
        // progress bar.
        return false;
    }
}

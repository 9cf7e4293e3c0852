package app.handlers;

import android.graphics.Bitmap;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import app.wallpaper.dispatch.WallTask;

public final class WallpaperLoadCallback {
    public final WallpaperActivity activity;

    public WallpaperLoadCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    /**
     * Clearing isLoading stops BlurImageTarget from applying a late blur. The method then enables
     * zoom and schedules WallTask after one second.
     */
    public final void onWallpaperLoaded(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        WallpaperActivity activity = this.activity;
        activity.wallpaperBitmap = bitmap;
        activity.isLoading = false;
        activity.photoView.setZoomable(true);
        activity.handler.postDelayed(new WallTask(this, 7), 1000L);
        activity.progressView.setVisibility(8);
    }
}

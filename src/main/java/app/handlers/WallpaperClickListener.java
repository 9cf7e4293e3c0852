/*
 * Maps four buttons of the wallpaper screen to closing it, saving the image or applying it.
 * Premium items stay behind a reward dialog until the matching unlock flag on the activity is set.
 * Save and apply are unlocked separately, so earning one does not grant the other.
 */
package app.handlers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import androidx.core.app.ActivityCompat;

/**
 * WallpaperActivity clicks: close (types 0 and 3), save the image
 * (type 1, asking for storage permission below Android 10) and apply the
 * wallpaper (type 2). Premium wallpapers first ask for a reward.
 */
public final class WallpaperClickListener implements View.OnClickListener {

    public final int type;
    public final WallpaperActivity activity;

    public WallpaperClickListener(WallpaperActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
                boolean permRequired;
                // From API 29 on, no storage permission is checked, so saving goes ahead directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    permRequired = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
                } else {
                    permRequired = false;
                }
                if (!permRequired) {
                    // Passing true to the dialog marks a save reward; the apply case below passes
                    // false.
                    if (activity.wallItem.premium && !activity.downloadUnlocked) {
                        activity.showRewardDialog(true);
                    } else {
                        activity.saveWallpaper();
                    }
                } else {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // Request code 1 identifies this request in the activity's permission result.
                    // The save itself is not retried from here.
                    ActivityCompat.requestPermissions(activity, permissions, 1);
                }
                break;
            case 2:
                if (activity.wallItem.premium && !activity.applyUnlocked) {
                    activity.showRewardDialog(false);
                } else {
                    activity.applyWallpaper();
                }
                break;
            default: // case 3
                activity.finish();
                break;
        }
    }
}

/*
 * Routes taps on the wallpaper options to work on the owning WallpaperActivity. Every action first
 * calls owner.dismiss(). Actions 0, 1 and 2 then show the progress bar, set progressMessage and
 * isSettingWallpaper, and run a ResultRunnable on a new single-thread executor with a main-looper
 * Handler, shutting the executor down once the task is queued so that its thread ends after the
 * run. Action 3 calls downloadWallpaper(), and any other action does nothing more.
 */
package ui.ads;

import app.handlers.ResultRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WallpaperClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; actions 0, 1 and 2 pass 1, 2 and 3 as the first ResultRunnable argument.
     */
    public final int action;
    public final WallpaperOptionsDialog owner;

    public WallpaperClickListener(WallpaperOptionsDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                owner.dismiss();
                // owner.getActivity() must return a WallpaperActivity, or this cast throws
                // ClassCastException.
                WallpaperActivity activity = (WallpaperActivity) owner.getActivity();
                String message = activity.getString(R.string.applying_wallpaper);
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.progressMessage = message;
                // The flag and message are set on the main thread before the task is queued, so
                // they are already in place when the background work starts.
                activity.isSettingWallpaper = true;
                // Apply the wallpaper off the main thread, reporting back through the main looper.
                // The queued task still runs after shutdown(), which only lets the thread end.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new ResultRunnable(1, 1, activity, handler));
                executor.shutdown();
                return;
            }
            case 1: {
                owner.dismiss();
                WallpaperActivity activity = (WallpaperActivity) owner.getActivity();
                String message = activity.getString(R.string.applying_wallpaper);
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.progressMessage = message;
                activity.isSettingWallpaper = true;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                // Identical to action 0 apart from passing 2 as the first ResultRunnable argument.
                executor.execute(new ResultRunnable(2, 1, activity, handler));
                executor.shutdown();
                return;
            }
            case 2: {
                owner.dismiss();
                WallpaperActivity activity = (WallpaperActivity) owner.getActivity();
                String message = activity.getString(R.string.applying_wallpaper);
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.progressMessage = message;
                activity.isSettingWallpaper = true;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new ResultRunnable(3, 1, activity, handler));
                executor.shutdown();
                return;
            }
            case 3:
                owner.dismiss();
                ((WallpaperActivity) owner.getActivity()).downloadWallpaper();
                return;
            default:
                // Unknown actions still reach owner.dismiss() but start no work.
                owner.dismiss();
        }
    }
}

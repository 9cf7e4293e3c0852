package app.handlers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.FavoriteWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;
import com.google.android.gms.internal.ads.Qo;

import app.models.WallItem;
import results.ResultHandler;
import wallpaper.WallpaperSetter;

import java.io.IOException;
import java.util.ArrayList;

// Runnable for three jobs: handling a loaded page of favorites in
// FavoriteWallsActivity, applying the wallpaper in WallpaperActivity, and
// forwarding a result to a ResultHandler.
// `target` holds the owner object, `extra` the argument.
public final class ResultRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final int index;
    public final Object extra;

    public ResultRunnable(int index, int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object arg = extra;
        int flag = index;
        Object owner = target;
        switch (type) {
            case 0: {
                FavoriteWallsActivity activity = (FavoriteWallsActivity) owner;
                ArrayList newItems = (ArrayList) arg;
                Log.d("FavoriteWallsActivity", "handleRes: " + newItems.size());
                // A `flag` of 1 is the first page, so nothing is trimmed. On later pages the
                // trailing placeholder pair (kind -1) is dropped first, each removal notified at
                // the new size: 18 items become 17 and notifyRemoved(17), then 16.
                while (flag != 1 && !activity.items.isEmpty()
                        && activity.items.get(activity.items.size() - 1).kind == -1) {
                    activity.items.remove(activity.items.size() - 1);
                    activity.adapter.notifyItemRemoved(activity.items.size());
                }
                // An empty page marks the list finished, which stops further loads. The
                // favourites already listed stay.
                if (newItems.isEmpty()) {
                    activity.isFinished = true;
                    activity.loadingBar.setVisibility(View.GONE);
                    activity.updateEmptyView();
                    break;
                }
                int prevSize = activity.items.size();
                activity.items.addAll(newItems);
                // A full page (16 or more) means more may follow, so two blank WallItem entries
                // are appended after the new items.
                if (!activity.isFinished && newItems.size() >= 16) {
                    activity.items.add(new WallItem());
                    activity.items.add(new WallItem());
                }
                // Counts the new items plus any blanks. For example, prevSize 16 with 16 new items
                // and 2 blanks inserts 18 at position 16.
                int inserted = activity.items.size() - prevSize;
                activity.adapter.notifyItemRangeInserted(prevSize, inserted);
                activity.pageNumber = flag;
                // Re-arms InfiniteScrollListener, which clears this flag before requesting the
                // next page.
                activity.isLoading = true;
                activity.loadingBar.setVisibility(View.GONE);
                activity.updateEmptyView();
                break;
            }
            case 1: {
                WallpaperActivity wallpaperActivity = (WallpaperActivity) owner;
                Bitmap bitmap = wallpaperActivity.bitmap;
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaperActivity);
                boolean success = false;
                // On API 24 and above, `flag` 1 sets only the home screen, 2 only the lock screen,
                // and anything else both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (flag == 1) {
                        try {
                            WallpaperSetter.setHomeScreen(wallpaperManager, bitmap);
                            success = true;
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    } else if (flag == 2) {
                        try {
                            WallpaperSetter.setLockScreen(wallpaperManager, bitmap);
                            success = true;
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        // One try covers both calls. A lock-screen failure reports failure even
                        // when the home screen was already set.
                        try {
                            WallpaperSetter.setHomeScreen(wallpaperManager, bitmap);
                            WallpaperSetter.setLockScreen(wallpaperManager, bitmap);
                            success = true;
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                } else if (flag != 2) {
                    // Below API 24 there is one wallpaper, so home-only and both set it.
                    try {
                        wallpaperManager.setBitmap(bitmap);
                        success = true;
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Lock-only can't be set below API 24, so it reports failure.
                    success = false;
                }
                // The result is posted through the Handler passed as `extra`, so the UI update
                // runs on that handler's thread.
                ((Handler) arg).post(new UiRunnable(wallpaperActivity, success, 1));
                break;
            }
            default: //case 2
                ((ResultHandler) ((Qo) owner).resultHandler).onResult(flag, arg);
                break;
        }
    }
}

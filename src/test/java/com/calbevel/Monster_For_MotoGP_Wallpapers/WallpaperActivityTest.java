/*
 * Drives WallpaperActivity end to end under Robolectric from a WallItem whose image is one of the
 * app's assets. The tests cover double-tap zoom, the single-tap toggle of the toolbar, applying
 * the image as home and lock wallpaper, saving it to MediaStore, closing, and how the blur target
 * treats results that arrive before and after loading ends. open() waits until both the bitmap and
 * the photo view's drawable exist, so every test starts from a loaded image. Outcomes are read
 * from Robolectric shadows (latest toast text, WallpaperManager bitmaps) and from the activity's
 * public fields.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.InputStream;
import java.time.Duration;

import app.handlers.BlurImageTarget;
import app.handlers.ResultRunnable;
import app.models.WallItem;

public class WallpaperActivityTest extends AppTestBase {
    private static final String URL = "file:///android_asset/images/wall01.png";

    /**
     * Loading runs asynchronously, so the wait allows up to 20 s for both the decoded bitmap and
     * the drawable in the photo view.
     */
    private WallpaperActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)
                .putExtra("pojo", new WallItem(URL, "Riders 1", URL, "Riders", false));
        WallpaperActivity a = launch(WallpaperActivity.class, intent).get();
        waitOnMain(() -> a.bitmap != null && a.photoView.getDrawable() != null, Duration.ofSeconds(20));
        return a;
    }

    /**
     * DOWN at t and UP at t+50 at the view centre; passing t in lets a caller space two taps
     * exactly.
     */
    private static void tap(View v, long t) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The second DOWN comes 150 ms after the first, well inside the 300 ms double-tap timeout, so
     * the pair counts as one double tap; the scale is read afterwards.
     */
    private static float doubleTap(WallpaperActivity a) {
        long t = SystemClock.uptimeMillis();
        tap(a.photoView, t);
        tap(a.photoView, t + 150);
        return a.photoView.attacher.getScale();
    }

    /**
     * Only the latest toast is compared, so an older toast with the same text would pass at once;
     * the flag test resets toasts for that reason.
     */
    private static void waitForToast(String text) throws Exception {
        waitOnMain(() -> text.equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10));
    }

    @Test
    public void opensZoomsTogglesAppliesSavesAndCloses() throws Exception {
        WallpaperActivity a = open();
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertFalse(a.isLoading);

        // mapRadius(1f) gives the matrix scale of the fitted image, the base against which each
        // zoom level is compared.
        float fitted = a.photoView.getImageMatrix().mapRadius(1f);
        // Double taps cycle the scale 1.75, 3, then back to 1, and the image matrix must follow by
        // the same factor from fitted.
        assertEquals(1.75f, doubleTap(a), 0.001f);
        assertEquals(1.75f * fitted, a.photoView.getImageMatrix().mapRadius(1f), 0.01f);
        assertEquals(3f, doubleTap(a), 0.001f);
        assertEquals(1f, doubleTap(a), 0.001f);
        assertEquals(fitted, a.photoView.getImageMatrix().mapRadius(1f), 0.01f);

        // One tap hides the chrome; 600 ms of looper time lets the fade finish before alpha is
        // read.
        tap(a.photoView, SystemClock.uptimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0f, a.toolbar.getAlpha(), 0f);
        assertSame(a.toolbar, a.findViewById(R.id.favoriteButton).getParent()); // the heart hides with it
        assertFalse(a.applyButton.isClickable());
        tap(a.photoView, SystemClock.uptimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1f, a.toolbar.getAlpha(), 0f);
        assertTrue(a.applyButton.isClickable());

        // Apply shows the options dialog tagged wallpaper_options; idleMain commits that fragment
        // before it is looked up.
        a.applyButton.performClick();
        idleMain();
        DialogFragment options = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("wallpaper_options");
        // The both option must store a bitmap for the system (home) screen and for the lock screen
        // in the shadow WallpaperManager.
        options.getDialog().findViewById(R.id.optionBoth).performClick();
        waitForToast("Wallpaper applied");
        ShadowWallpaperManager wm = shadowOf(WallpaperManager.getInstance(a));
        assertNotNull(wm.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(wm.getBitmap(WallpaperManager.FLAG_LOCK));

        a.downloadButton.performClick();
        waitForToast("Image saved to Pictures");
        // Reads back row 1 of external images, expecting the save to be the only image inserted,
        // and compares its width with the in-memory bitmap.
        try (InputStream in = a.getContentResolver()
                .openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1))) {
            assertEquals(a.bitmap.getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
        a.bitmap = null;   // nothing to write
        a.downloadButton.performClick();
        waitForToast("Error while saving image.");

        // Clicks each ImageButton child of the toolbar rather than one id, and expects one of them
        // to finish the activity.
        for (int i = 0; i < a.toolbar.getChildCount(); i++) {
            if (a.toolbar.getChildAt(i) instanceof ImageButton) {
                a.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void applyFlagOneSetsHomeTwoLock() throws Exception {
        WallpaperActivity a = open();
        Handler main = new Handler(Looper.getMainLooper());
        // Each row is the flag, then whether a home and a lock bitmap should exist: flag 1 gives
        // home only, flag 2 lock only.
        int[][] expected = {{1, 1, 0}, {2, 0, 1}}; // other ("both"): the job test
        for (int[] row : expected) {
            // Both shadows are reset per row so a bitmap or toast left by the previous flag cannot
            // satisfy this row's checks.
            ShadowWallpaperManager.reset();
            ShadowToast.reset();
            // Runs the apply step straight from ResultRunnable with the flag, the activity and a
            // main-thread handler, bypassing the options dialog.
            new ResultRunnable(row[0], 1, a, main).run();
            waitForToast("Wallpaper applied");
            ShadowWallpaperManager wm = shadowOf(WallpaperManager.getInstance(a));
            assertEquals(row[1] == 1, wm.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
            assertEquals(row[2] == 1, wm.getBitmap(WallpaperManager.FLAG_LOCK) != null);
        }
    }

    @Test
    public void blurOfSmallBitmapKeepsItsSize() throws Exception {
        WallpaperActivity a = open();
        // 12 by 7, red in columns 0 to 5 and blue in columns 6 to 11, so any blur must mix the
        // colours at the seam.
        Bitmap small = Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888);
        small.eraseColor(Color.RED);
        for (int y = 0; y < 7; y++) {
            for (int x = 6; x < 12; x++) {
                small.setPixel(x, y, Color.BLUE);
            }
        }
        // With isLoading set, the target uses the result and shows its blurred bitmap.
        a.isLoading = true;
        new BlurImageTarget(a, 0).onResourceReady(small, null);
        Bitmap blurred = ((BitmapDrawable) a.blurImageView.getDrawable()).getBitmap();
        assertEquals(12, blurred.getWidth());
        assertEquals(7, blurred.getHeight());
        // Pixel (6,3) lies in the first blue column; blurred, it must hold some red as well as
        // blue and no longer be pure blue.
        int middle = blurred.getPixel(6, 3);
        assertNotEquals(Color.BLUE, middle);
        assertTrue(Color.red(middle) > 0 && Color.blue(middle) > 0);

        // Once loading is over, a late result is dropped and the earlier blurred bitmap stays
        // shown.
        a.isLoading = false;
        Bitmap late = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        new BlurImageTarget(a, 0).onResourceReady(late, null);
        assertEquals(blurred, ((BitmapDrawable) a.blurImageView.getDrawable()).getBitmap());
    }
}

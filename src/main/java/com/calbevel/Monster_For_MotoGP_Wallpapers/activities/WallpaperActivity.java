/*
 * Takes a WallItem from the intent and wires the toolbar, buttons, favourite icon and zoom
 * gestures to handler classes by mode number. Saving writes the loaded bitmap to MediaStore on a
 * background thread and reports back through the main-thread handler. A premium action can be
 * gated by a rewarded ad whose listener sets downloadUnlocked or applyUnlocked and then calls
 * saveWallpaper or applyWallpaper. Closing the screen may first show an interstitial loaded at
 * creation, based on a count kept in MainApplication.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.activities;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.calbevel.Monster_For_MotoGP_Wallpapers.MainApplication;
import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import app.data.WallpaperRepository;
import com.startapp.sdk.adsbase.StartAppAd;

import app.handlers.AppOpenAdCallback;
import app.handlers.BlurImageTarget;
import app.handlers.FbInterstitialListener;
import app.handlers.InterstitialLoadCallback;
import app.handlers.ItemActionClickListener;
import app.handlers.RewardDialogClickListener;
import app.handlers.UiRunnable;
import app.handlers.WallpaperClickListener;
import app.handlers.WallpaperToastRunnable;
import app.handlers.WindowInsetsListener;
import app.models.WallItem;
import app.net.util.ResponseUtils;
import ui.ads.WallpaperOptionsDialog;
import ui.zoom.ZoomGestureListener;

import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One wallpaper full screen: blurred preview, then the zoomable image; apply, save, share, favourite. */
public class WallpaperActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every WallpaperActivity and outlives this instance;
     * continueAfterInterstitial sets it back to null.
     */
    public static InterstitialAd fbInterstitialAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public RewardedVideoAd rewardedVideoAd;
    public StartAppAd adManager;
    /**
     * downloadUnlocked and applyUnlocked are set by RewardEarnedListener before it reruns the
     * action, and start false for each new screen.
     */
    public boolean downloadUnlocked, applyUnlocked, primaryAdShown, secondaryAdShown;

    public WallItem wallItem;
    public WallpaperRepository dataStore;
    /**
     * The image saveWallpaper compresses; until it is assigned, a save fails and reports false.
     */
    public Bitmap bitmap;
    public boolean isLoading = true;
    /**
     * Read by the layout listener in onCreate to decide whether progressMessage shows; showSuccess
     * and showError clear it.
     */
    public boolean isSettingWallpaper;
    public String progressMessage;
    public String errorMessage;
    /**
     * Bound to the main looper, so runnables posted from the save thread touch views on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PhotoView photoView;
    public ImageView blurImageView;
    public Toolbar toolbar;
    public View topBar, progressBar, applyLayout, downloadLayout, shareLayout, applyButton, downloadButton, shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        // Content draws behind the system bars; the WindowInsetsListener on the root applies the
        // insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The caller must put a WallItem under "pojo"; without one, setTitle below throws on a
        // null item.
        wallItem = (WallItem) getIntent().getSerializableExtra("pojo");
        dataStore = ((MainApplication) getApplication()).dataStore;
        photoView = findViewById(R.id.photoView);
        blurImageView = findViewById(R.id.blurImageView);
        topBar = findViewById(R.id.topBar);
        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        applyLayout = findViewById(R.id.applyLayout);
        downloadLayout = findViewById(R.id.downloadLayout);
        shareLayout = findViewById(R.id.shareLayout);
        applyButton = findViewById(R.id.applyButton);
        downloadButton = findViewById(R.id.downloadButton);
        shareButton = findViewById(R.id.shareButton);

        WindowInsetsListener insetsListener = new WindowInsetsListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.wallpaperRoot), insetsListener);
        photoView.setOnPhotoTapListener(insetsListener);
        photoView.setOnDoubleTapListener(new ZoomGestureListener(photoView.attacher));
        // Zoom starts off.
        photoView.setZoomable(false);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(wallItem.name);
        toolbar.setNavigationOnClickListener(new WallpaperClickListener(this, 0));
        downloadButton.setOnClickListener(new WallpaperClickListener(this, 1));
        applyButton.setOnClickListener(new WallpaperClickListener(this, 2));
        // Shares the wallpaper's url as plain text through a chooser, not the image file.
        shareButton.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, wallItem.url), getString(R.string.wallpaper_share_title))));
        ImageView favorite = findViewById(R.id.favoriteButton);
        // The icon shows the favourite state read once here; ItemActionClickListener mode 0 gets
        // the view so it can be changed on toggle.
        favorite.setImageResource(dataStore.favoriteStore.isFavorite(wallItem.id)
                ? R.drawable.ic_favorites : R.drawable.ic_favorites_border);
        favorite.setOnClickListener(new ItemActionClickListener(this, 0, favorite));

        // The progress text follows progressMessage while a wallpaper is being set.
        TextView progressText = findViewById(R.id.progressText);
        // Runs after every layout pass; the text is set only when it differs, since setText
        // requests another layout and would retrigger this listener without end.
        progressBar.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            String text = isSettingWallpaper ? progressMessage : "";
            if (!TextUtils.equals(progressText.getText(), text)) {
                progressText.setText(text);
            }
        });

        // BlurImageTarget mode 0 receives the preview as a Bitmap.
        Glide.with(this).asBitmap().load(wallItem.previewUrl).into(new BlurImageTarget(this, 0));
        // Posted, so it runs only after onCreate has returned.
        handler.post(new WallpaperToastRunnable(this, 1));
        adManager = new StartAppAd(this);
        // Loaded at creation so an ad can be ready by the time finish() runs.
        loadInterstitialAd();
    }

    /** Writes the image to the device's pictures through MediaStore; UiRunnable 0 reports the result. */
    public void saveWallpaper() {
        progressBar.setVisibility(View.VISIBLE);
        // A fresh single-thread executor per save, so several quick saves each get their own
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            boolean saved;
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, wallItem.name + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH exists only from Android 10 (Q); older versions get no path here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                }
                // insert may return null; that, a null bitmap or any other exception all end as
                // saved = false.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                    // JPEG at quality 95; compress returns false when it cannot write, which is
                    // reported the same way as an exception.
                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            } catch (Exception e) {
                saved = false;
            }
            // The result goes back to the main thread, where UiRunnable mode 0 handles it.
            handler.post(new UiRunnable(this, saved, 0));
        });
        executor.shutdown(); // the queued save still runs; the thread ends after it
    }

    /** The options dialog's Download: the Save button's own path, reward gate included. */
    public void downloadWallpaper() {
        // Calling the listener directly sends the dialog through the same premium and unlock
        // checks as a tap on the button.
        new WallpaperClickListener(this, 1).onClick(downloadButton);
    }

    public void applyWallpaper() {
        // Only opens the options dialog; this method sets nothing itself.
        new WallpaperOptionsDialog().show(getSupportFragmentManager(), "wallpaper_options");
    }

    public void showSuccess(boolean saved) {
        progressBar.setVisibility(View.GONE);
        isSettingWallpaper = false;
        // saved picks between the saved and applied messages, so one method ends both flows.
        Toast.makeText(this, saved ? R.string.wallpaper_saved : R.string.wallpaper_applied, Toast.LENGTH_SHORT).show();
    }

    public void showError() {
        // Clearing the flag lets the layout listener empty the progress text.
        isSettingWallpaper = false;
        new WallpaperToastRunnable(this, 0).run();
    }

    /** Asks before a premium wallpaper is saved (forSave) or applied; confirming loads the rewarded ad. */
    public void showRewardDialog(boolean forSave) {
        // Cancel only closes the dialog; the positive button continues through
        // RewardDialogClickListener with forSave.
        new AlertDialog.Builder(this)
                .setTitle(R.string.wallpaper_reward_title)
                .setMessage(R.string.wallpaper_reward_message)
                .setPositiveButton(R.string.wallpaper_reward_watch, new RewardDialogClickListener(this, forSave))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 with the first permission granted retries the download; a denial or an
        // empty result does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadWallpaper();
        }
    }

    /** Loads the interstitial shown when the screen closes, from the network whose priority is "1". */
    public void loadInterstitialAd() {
        // AdMob wins when both priorities are "1"; with neither, no interstitial loads and
        // finish() closes at once.
        if (ResponseUtils.getPreLoginString(this, "admob_inter_priority").equals("1")) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, ResponseUtils.getPreLoginString(this, "admob_inter_id"),
                    new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this, 0));
        } else if (ResponseUtils.getPreLoginString(this, "fb_inter_priority").equals("1")) {
            // Assigned to the static field, so a new screen replaces the ad of any earlier one.
            fbInterstitialAd = new InterstitialAd(this, ResponseUtils.getPreLoginString(this, "fb_inter_id"));
            fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig()
                    .withAdListener(new FbInterstitialListener(this, 0)).build());
        }
    }

    /**
     * Each close with a loaded interstitial counts in interstitialCount; once the count reaches the
     * stored counter of the network that loaded it, the interstitial shows first, the count starts
     * again from 0 and the ad's dismissal closes the screen.
     */
    @Override
    public void finish() {
        // The count lives in MainApplication, so it carries over from one wallpaper screen to the
        // next.
        MainApplication app = (MainApplication) getApplication();
        // The count rises only when an AdMob ad is loaded, because of the short-circuit. Example:
        // with a counter of "3", the first two closes count 1 and 2 and finish, and the third
        // reaches 3 and shows the ad. The setting must parse as an integer or this throws
        // NumberFormatException.
        if (interstitialAd != null && ++app.interstitialCount >= Integer.parseInt(ResponseUtils.getPreLoginString(this, "admob_inter_counter"))) {
            // The screen is not finished here; AppOpenAdCallback mode 0 takes over when the ad is
            // dismissed.
            interstitialAd.setFullScreenContentCallback(new AppOpenAdCallback(this, app, 0));
            interstitialAd.show(this);
        } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()
                && ++app.interstitialCount >= Integer.parseInt(ResponseUtils.getPreLoginString(this, "fb_inter_counter"))) {
            // This branch resets the count before showing.
            app.interstitialCount = 0;
            // Only the ad shows here; finishing is left to continueAfterInterstitial.
            fbInterstitialAd.show();
        } else {
            // No ad is due, so the screen closes now.
            super.finish();
        }
    }

    public void continueAfterInterstitial() {
        // Clearing the static field keeps a later screen from reusing this shown ad, and
        // super.finish bypasses the override so no second ad check runs.
        fbInterstitialAd = null;
        super.finish();
    }
}

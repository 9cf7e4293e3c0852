/*
 * Drives the ad flows of WallpaperActivity and the splash under Robolectric. Each test writes ad
 * settings into the PreLoginPreferences store, opens the activity on a bundled asset image, and
 * moves the main looper's clock forward so delayed ad callbacks run. The reward tests click the
 * dialog's positive button and then check the unlock flags, the spinner and the toast. Other tests
 * check which network the priority values select, how the interstitial counter behaves over three
 * closes, and that the app-open ad hands over to the dashboard.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ProcessLifecycleTracker;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SplashActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.WallpaperActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.handlers.RewardDialogClickListener;
import app.models.WallItem;

/** Premium unlock by a rewarded ad, the interstitial on closing, the app-open ad over the splash. */
public class AdsTest extends AppTestBase {
    /**
     * Cast to MainApplication so the tests can read interstitialCount and call its lifecycle
     * methods.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    /** The ad settings as the config server's response stores them. */
    private void settings(String... pairs) {
        // Mode 0 is Context.MODE_PRIVATE.
        android.content.SharedPreferences.Editor editor = app.getSharedPreferences("PreLoginPreferences", 0).edit();
        // Pairs alternate key and value: ("a","1","b","2") stores a=1 and b=2. An odd count throws
        // on the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            editor.putString(pairs[i], pairs[i + 1]);
        }
        // commit writes at once, so the values are in place before the activity reads them.
        editor.commit();
    }

    /**
     * The final flag marks the wallpaper as premium, which makes download and apply ask for a
     * reward first.
     */
    private WallpaperActivity open(boolean premium) throws Exception {
        WallItem item = new WallItem("file:///android_asset/images/wall01.png", "Riders 1",
                "file:///android_asset/images/wall01.png", "Riders", premium);
        WallpaperActivity activity = launch(WallpaperActivity.class,
                new Intent(app, WallpaperActivity.class).putExtra("pojo", item)).get();
        // Waits up to ten seconds for the image, which is set from work posted back to the main
        // looper.
        waitOnMain(() -> activity.bitmap != null, Duration.ofSeconds(10));
        return activity;
    }

    private static void advance(long millis) {
        // idleFor moves the paused main looper's clock ahead and runs every task due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void waitForToast(int text) throws InterruptedException {
        // Only the latest toast is compared, so a matching toast followed by another one does not
        // count.
        waitOnMain(() -> app.getString(text).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10));
    }

    private static void confirmRewardDialog() {
        // The most recently shown dialog, expected to be the reward confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before the test goes on.
        idleMain();
    }

    @Test
    public void premiumDownloadAsksThenSavesAfterTheAdMobReward() throws Exception {
        // AdMob priority "1" selects AdMob for the rewarded ad.
        settings("admob_reward_priority", "1", "admob_reward_id", "ca-app-pub-test/reward");
        WallpaperActivity activity = open(true);
        activity.downloadButton.performClick();
        // The first click only asks; nothing is unlocked yet.
        assertFalse(activity.downloadUnlocked);
        confirmRewardDialog();
        // The spinner stays up while the rewarded ad loads.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        advance(1000);
        assertTrue(activity.downloadUnlocked);
        waitForToast(R.string.wallpaper_saved);
    }

    @Test
    public void premiumApplySetsTheWallpaperAfterTheAudienceNetworkReward() throws Exception {
        // AdMob priority "0" with Audience Network priority "1" selects the Audience Network
        // reward.
        settings("admob_reward_priority", "0", "fb_reward_priority", "1", "fb_reward_id", "123_456");
        WallpaperActivity activity = open(true);
        activity.applyButton.performClick();
        confirmRewardDialog();
        advance(1000);
        assertTrue(activity.applyUnlocked);
        // Once apply is unlocked, the options dialog is found under the tag wallpaper_options.
        DialogFragment options = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("wallpaper_options");
        options.getView().findViewById(R.id.optionHome).performClick();
        waitForToast(R.string.wallpaper_applied);
    }

    @Test
    public void optionsDownloadOfAPremiumWallpaperAsksForTheSaveReward() throws Exception {
        settings("admob_reward_priority", "1", "admob_reward_id", "ca-app-pub-test/reward");
        WallpaperActivity activity = open(true);
        activity.applyButton.performClick();
        confirmRewardDialog();
        advance(1000);
        DialogFragment options = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("wallpaper_options");
        options.getView().findViewById(R.id.optionDownload).performClick();
        idleMain();
        // Nothing has been inserted into the content resolver yet: a download from the options
        // dialog asks for its own reward even after apply was unlocked.
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        confirmRewardDialog(); // the save's own reward
        advance(1000);
        assertTrue(activity.downloadUnlocked);
        waitForToast(R.string.wallpaper_saved);
    }

    @Test
    public void anEmptyUnitIdFailsAndSavesNothing() throws Exception {
        // An empty unit id has to end in the failure toast, a hidden spinner and no insert.
        settings("admob_reward_priority", "1", "admob_reward_id", "");
        WallpaperActivity activity = open(true);
        activity.downloadButton.performClick();
        confirmRewardDialog();
        advance(1000);
        assertEquals("Failed to load Ad.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertFalse(activity.downloadUnlocked);
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void onlyOneSelectsANetworkAdMobFirstElseStartApp() throws Exception {
        WallpaperActivity activity = open(true);
        // Each row holds the AdMob priority, the fb priority and the expected network. "1","1"
        // gives admob because AdMob is checked first. "2","1" gives fb because only fb is "1".
        // "true","" selects neither, so startapp.
        String[][] cases = {{"1", "1", "admob"}, {"2", "1", "fb"}, {"true", "", "startapp"}};
        for (String[] c : cases) {
            settings("admob_reward_priority", c[0], "fb_reward_priority", c[1],
                    "admob_reward_id", "ca-app-pub-test/reward", "fb_reward_id", "123_456");
            // Cleared so an ad left from the previous row cannot pass the fb check.
            activity.rewardedVideoAd = null;
            // Reset so the "Ads loaded" check sees only this row's toasts.
            ShadowToast.reset();
            // Calls the positive-button listener directly, without showing a dialog.
            new RewardDialogClickListener(activity, true).onClick(null, DialogInterface.BUTTON_POSITIVE);
            advance(1000);
            // The network name is the assertion message; only the AdMob row may show "Ads loaded".
            assertEquals(c[2], c[2].equals("admob"), ShadowToast.showedToast("Ads loaded"));
            // Only the Audience Network row leaves rewardedVideoAd set.
            assertEquals(c[2], c[2].equals("fb"), activity.rewardedVideoAd != null);
        }
    }

    @Test
    public void closingShowsTheInterstitialOnceTheCounterIsReached() throws Exception {
        settings("admob_inter_priority", "1", "admob_inter_id", "ca-app-pub-test/inter", "admob_inter_counter", "2");
        // The count starts from MainApplication's 2, so the first close already reaches "2".
        for (boolean shown : new boolean[] {true, false, true}) {
            // Expected per close: true, false, true. A shown ad resets the count to 0, so the
            // second close counts to 1 and the third reaches 2 again.
            WallpaperActivity activity = open(false);
            // Gives the interstitial time to load before the close.
            advance(1000);
            assertNotNull(activity.interstitialAd);
            // Clicks every ImageButton in the toolbar.
            for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
                if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                    activity.toolbar.getChildAt(i).performClick(); // the toolbar's back arrow
                }
            }
            // A shown interstitial is cleared from the activity.
            assertEquals(shown, activity.interstitialAd == null);
            assertEquals(shown ? 0 : 1, app.interstitialCount);
            // The activity finishes whether or not the ad was shown.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void appOpenAdShowsOverTheSplashAndItsDismissalOpensTheDashboard() throws Exception {
        settings("admob_openapp_priority", "1", "admob_openapp_id", "ca-app-pub-test/appopen");
        app.onCreate(); // a later start: the settings came with the first
        launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        app.onStart(ProcessLifecycleTracker.instance); // the process comes to the foreground
        // Within half a second the ad loads, shows and is dismissed, and the dismissal starts the
        // dashboard.
        advance(500);
        // getNextStartedActivity consumes the intent, so the later null check sees only starts
        // made after this one.
        assertEquals(DashboardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        advance(3000);
        // Nothing else starts in the next three seconds, so the dashboard is opened only once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

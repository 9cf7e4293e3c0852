/*
 * Runs SplashActivity either against a local config server started from a stub JSON or against an
 * unreachable host set through the "config.host" system property. It checks the ad settings read
 * back through ResponseUtils.getPreLoginString, the per-category counts saved in the category
 * store, and the delayed, single start of DashboardActivity. A last test hands a hand-built JSON
 * response to TaskRunnable to check how ad entries are stored.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import app.favorites.FavoriteStore;
import app.net.request.Request;
import app.net.util.ResponseUtils;
import app.wallpapers.ui.MultiActionDispatcher;
import b1.g_2;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SplashActivity;
import com.sun.net.httpserver.HttpServer;
import configserver.ConfigServer;
import java.time.Duration;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import task.TaskRunnable;

public class SplashActivityTest extends AppTestBase {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("config.host");
    }

    /**
     * An unset key reads back as "", which the tests use to mean "not stored".
     */
    private static String pref(String key) {
        return ResponseUtils.getPreLoginString(RuntimeEnvironment.getApplication(), key);
    }

    /**
     * No activity may start before splash_duration milliseconds of main-looper time. After that
     * much idling the dashboard must have been started and the splash must be finishing.
     */
    private static void assertDashboardOpensAfterDelay(SplashActivity splash) {
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.getResources().getInteger(R.integer.splash_duration)));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStoresCategoriesAndServerSettingsThenOpensDashboardOnce() throws Exception {
        server = ConfigServer.start(0, "stubs/configserver/ad-config.json");
        SplashActivity splash = launch(SplashActivity.class, null).get();
        // A non-empty StartAppRewarded value serves as the sign that the config response has been
        // stored. The wait gives up after 10 s.
        waitOnMain(() -> !pref("StartAppRewarded").isEmpty(), Duration.ofSeconds(10));
        assertEquals("1", pref("admob_openapp_priority"));
        assertEquals("admob-openapp-unit", pref("admob_openapp_id"));
        assertEquals("fb-reward-unit", pref("fb_reward_id"));
        assertEquals("3", pref("StartAppInterstitial_counter"));

        JSONArray walls = new JSONArray(ResponseUtils.readAssetJson(splash, "wallpapers"));
        FavoriteStore categories = (FavoriteStore) ((MainApplication) splash.getApplication()).dataStore.categoryStore;
        // Each category's stored count must equal the number of wallpapers whose categories string
        // contains its name as a substring.
        try (Cursor c = categories.getReadableDatabase().rawQuery("SELECT name, count FROM categories", null)) {
            // One row per entry in the categories asset.
            assertEquals(new JSONArray(ResponseUtils.readAssetJson(splash, "categories")).length(), c.getCount());
            while (c.moveToNext()) {
                int count = 0;
                for (int i = 0; i < walls.length(); i++) {
                    count += walls.getJSONObject(i).getString("categories").contains(c.getString(0)) ? 1 : 0;
                }
                assertEquals(c.getString(0), count, c.getInt(1));
            }
        }
        assertDashboardOpensAfterDelay(splash);
        // A second proceedAfterSplash call must start nothing more.
        splash.proceedAfterSplash();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void serverDownShowsWaitingToastAndDashboardStillOpens() throws Exception {
        // Port 1 on loopback is not expected to accept connections, so the config fetch fails.
        System.setProperty("config.host", "http://127.0.0.1:1");
        SplashActivity splash = launch(SplashActivity.class, null).get();
        waitOnMain(() -> ShadowToast.showedToast("Please stay with us, trying more to get info"), Duration.ofSeconds(10));
        // The failed fetch leaves the ad settings unstored.
        assertEquals("", pref("admob_openapp_priority"));
        assertDashboardOpensAfterDelay(splash);
    }

    @Test
    public void unknownNetworkIsSkippedAndMissingFieldEndsTheEntries() throws Exception {
        System.setProperty("config.host", "http://127.0.0.1:1");
        SplashActivity splash = launch(SplashActivity.class, null).get();
        Request request = new Request(new MultiActionDispatcher(splash, 4), new MultiActionDispatcher(splash, 4));
        // The entries test the parser in order. The unknown network is skipped. The rewarded and
        // interstitial entries are stored, though the interstitial has no counter. The final
        // banner lacks priority, which shows the "Json Exception" toast and leaves its id
        // unstored.
        String json = "{\"ad_ids\":[{\"ad_network\":\"Unity\",\"unit_type\":\"Banner\"},"
                + "{\"ad_network\":\"Facebook\",\"unit_type\":\"Rewarded\",\"placement_id\":\"fb\",\"priority\":\"1\"},"
                + "{\"ad_network\":\"Admob\",\"unit_type\":\"Interstitial\",\"placement_id\":\"in\",\"priority\":\"2\"},"
                + "{\"ad_network\":\"Admob\",\"unit_type\":\"Banner\",\"placement_id\":\"ba\"}]}";
        // The response is built by hand and handed to TaskRunnable directly, so no server is
        // involved.
        new TaskRunnable(request, new g_2(new JSONObject(json), null), null, 5).run();
        assertEquals("fb", pref("fb_reward_id"));
        assertEquals("in", pref("admob_inter_id"));
        assertEquals("", pref("admob_inter_counter"));
        assertEquals("", pref("admob_banner_id"));
        assertTrue(ShadowToast.showedToast("Json Exception"));
    }
}

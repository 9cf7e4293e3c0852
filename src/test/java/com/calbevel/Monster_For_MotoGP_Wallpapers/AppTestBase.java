/*
 * Shared Robolectric setup on a 360×640 dp xhdpi screen. Before each test it creates every content
 * provider the manifest declares. launch takes an activity through its full start-up and records
 * its controller. After each test the controllers are closed newest first, the main looper runs
 * for one more second, and Glide is torn down so the next test starts fresh. idleMain runs queued
 * main-thread work, and waitOnMain keeps doing so until a condition holds or the timeout passes.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

/** Robolectric base: creates the manifest's providers, closes started activities, tears Glide down. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    /**
     * A stack of every controller launch returned, so that closeActivities closes them in reverse
     * start order.
     */
    private final Deque<ActivityController<? extends Activity>> started = new ArrayDeque<>();

    @Before
    public void installManifestProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // A package with no providers gives null here, not an empty array.
        if (providers == null) {
            return;
        }
        for (ProviderInfo info : providers) {
            // Each provider is created from its class name under its declared authority, so
            // resolver calls reach it as they would on a device.
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(info.name);
            Robolectric.setupContentProvider(cls, info.authority);
        }
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        // setup runs create, start, postCreate, resume and visible in turn.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.push(controller);
        // Runs work posted during start-up before the caller gets the activity.
        idleMain();
        return controller;
    }

    @After
    public void closeActivities() {
        while (!started.isEmpty()) {
            // Newest first; close ends each activity's lifecycle.
            started.pop().close();
        }
        // Lets tasks that teardown scheduled run within one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Glide keeps a process-wide instance; tearing it down keeps its state out of the next
        // test.
        Glide.tearDown();
    }

    protected static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work done on other threads posts back to it). */
    protected static void waitOnMain(BooleanSupplier done, Duration timeout) throws InterruptedException {
        // System.nanoTime is real time, not looper time, so the timeout counts wall-clock time.
        long end = System.nanoTime() + timeout.toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out after " + timeout);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short real sleep lets other threads post their results before the next idle.
            Thread.sleep(5);
        }
    }
}

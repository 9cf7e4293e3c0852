/*
 * Runs the app from its launcher intent and records the screens it goes through. reachedScreens
 * launches, one after another, each activity the app asks for through AppTestBase.launch, and
 * saves a picture of the current screen before the next one starts. AppStartTest reuses that walk
 * to check the first and last screens.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the manifest's launcher activity under Robolectric, lets the app's time pass,
 * follows every activity it starts, and writes a PNG of each screen reached to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void run() throws Exception {
        reachedScreens();
    }

    /** Starts the config server stand-in, then runs the app from its launch intent until nothing new starts for five seconds; the activities reached. */
    protected List<Activity> reachedScreens() throws Exception {
        // Serves the stub ad config file for the length of the run.
        HttpServer server = ConfigServer.start(0, "stubs/configserver/ad-config.json");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> reached = new ArrayList<>();
        int quiet = 0;
        // quiet counts 100 ms steps with no new start, and 50 of them make the five seconds. A
        // pending intent keeps the loop going regardless.
        while (intent != null || quiet < 50) {
            if (intent != null) {
                // Resolves the target class by name; a target that is not an Activity throws here.
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = launch(cls, intent).get();
                reached.add(activity);
                System.out.println(cls.getName());
                quiet = 0;
            }
            // Moves the looper's clock 100 ms; the short real sleep gives other threads time to
            // post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            quiet++;
            // Takes and consumes the next started intent, if there is one.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                // Pictures the screen that asked for the new start, before the new one is
                // launched.
                screenshot(reached.get(reached.size() - 1));
            }
        }
        // The last screen is pictured once the app has stayed quiet.
        screenshot(reached.get(reached.size() - 1));
        server.stop(0);
        return reached;
    }

    private static void screenshot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // At least 1×1, because createBitmap rejects a zero width or height, as a window that is
        // not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named after the activity class, so a screen reached twice overwrites its
        // earlier picture.
        try (OutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

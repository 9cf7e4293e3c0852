/*
 * Each test wraps one small handler in WallTask, GenericDialogClickListener or
 * MultiActionDispatcher, passing a numeric code, and checks the result. The checks cover the
 * lifecycle events the process-wide tracker sends, whether an activity is recreated, what a dialog
 * click stores or starts, and how committed input content reaches a view's receive-content
 * listener. ProcessLifecycleTracker.instance is one shared object, so its test removes its
 * observer and resets the sent flags in a finally block, leaving later tests a clean tracker.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleTracker;

import adsupport.AdDialog;
import adsupport.PushInfoDialog;
import app.handlers.GenericDialogClickListener;
import app.wallpaper.dispatch.WallTask;
import app.wallpapers.ui.MultiActionDispatcher;
import choice.ListChoiceDialog;
import compat.ContentBridge;
import inputcontent.ContentInfoHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Process lifecycle, activity recreate, dialog clicks and committed input content. */
public class LifecycleDialogHandlersTest extends AppTestBase {

    @Test
    public void delayedPauseSendsPauseThenStop() {
        ProcessLifecycleTracker owner = ProcessLifecycleTracker.instance;
        LifecycleRegistry registry = owner.registry;
        registry.setCurrentState(Lifecycle.State.RESUMED);
        List<Lifecycle.Event> seen = new ArrayList<>();
        LifecycleEventObserver recorder = (source, event) -> seen.add(event);
        owner.registry.addObserver(recorder);
        // addObserver replays the events that bring a new observer up to RESUMED, so the list is
        // cleared before anything is checked.
        seen.clear();
        try {
            owner.startedCounter = 1;
            owner.resumedCounter = 1;
            new WallTask(owner, 15).run(); // an activity still resumed: nothing
            assertTrue(seen.isEmpty());
            owner.resumedCounter = 0;
            new WallTask(owner, 15).run(); // none resumed, one started: pause only
            assertEquals(List.of(Lifecycle.Event.ON_PAUSE), seen);
            assertTrue(owner.pauseSent);
            assertFalse(owner.stopSent);
            owner.startedCounter = 0;
            new WallTask(owner, 15).run(); // none started after the pause: stop
            assertEquals(List.of(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), seen);
            assertTrue(owner.stopSent);
        } finally {
            // Cleanup runs even when an assertion fails, because the tracker is shared with every
            // other test.
            registry.removeObserver(recorder);
            owner.pauseSent = false;
            owner.stopSent = false;
        }
    }

    @Test
    public void recreateUnlessFinishing() {
        ActivityController<Activity> controller = launch(Activity.class, null);
        Activity first = controller.get();
        // Code 8 on a live activity recreates it, so the controller then holds a new instance.
        new WallTask(first, 8).run(); // API 35: plain recreate()
        idleMain();
        assertNotSame(first, controller.get());
        Activity second = controller.get();
        second.finish();
        // On an activity that is finishing, the same call leaves the controller's instance in
        // place.
        new WallTask(second, 8).run();
        idleMain();
        assertSame(second, controller.get());
    }

    @Test
    public void dialogClicks() {
        AtomicInteger chosen = new AtomicInteger();
        // Code 2 stores the clicked index, 4, in the AtomicInteger.
        new GenericDialogClickListener(chosen, 2).onClick(null, 4);
        assertEquals(4, chosen.get());

        AdDialog adDialog = new AdDialog();
        // Here -1 is DialogInterface.BUTTON_POSITIVE, and with code 3 that click sets confirmed.
        new GenericDialogClickListener(adDialog, 3).onClick(null, -1);
        assertTrue(adDialog.confirmed);

        // Code 4 with the positive button starts an ACTION_VIEW intent for a help page from the
        // application context.
        new GenericDialogClickListener(new PushInfoDialog(RuntimeEnvironment.getApplication()), 4).onClick(null, -1);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", opened.getDataString());

        Dialog dialog = new Dialog(launch(Activity.class, null).get());
        dialog.show();
        ListChoiceDialog choice = new ListChoiceDialog();
        // Code 5 records index 1 as the selection, leaves clickedButton at -1 and dismisses the
        // dialog that was shown.
        new GenericDialogClickListener(choice, 5).onClick(dialog, 1);
        assertEquals(1, choice.selectedIndex);
        assertEquals(-1, choice.clickedButton);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void commitContentPassesClipWithSourceTwo() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<ContentInfoCompat> received = new ArrayList<>();
        // The listener accepts image types. Returning null tells ViewCompat that the whole payload
        // was consumed.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        Uri uri = Uri.parse("content://wallpapers/image/7");
        Uri link = Uri.parse("https://example.com/7");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("wall", new String[] {"image/png"}), link);
        ContentBridge inputContent = new ContentBridge(ClipData.newPlainText("", ""), 0);
        inputContent.content = new ContentInfoHolder(info);
        Bundle options = new Bundle();
        options.putString("from", "ime");

        // With flag 1, commitContent builds content with source 2, the holder's URI as the first
        // clip item, the link URI, and extras copied from options with the InputContentInfo added.
        assertTrue(new MultiActionDispatcher(view, 0).commitContent(inputContent, 1, options));
        ContentInfoCompat content = received.get(0);
        assertEquals(2, content.getSource());
        assertEquals(uri, content.getClip().getItemAt(0).getUri());
        assertEquals(link, content.getLinkUri());
        assertEquals("ime", content.getExtras().getString("from"));
        assertSame(info, content.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertFalse(options.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO")); // the caller's bundle is copied

        // With flag 1 the read permission is requested first. When that throws SecurityException,
        // commitContent returns false and the listener receives nothing.
        inputContent.content = new ContentInfoHolder(info) {
            @Override public void requestPermission() {
                throw new SecurityException("denied");
            }
        };
        received.clear();
        assertFalse(new MultiActionDispatcher(view, 0).commitContent(inputContent, 1, null));
        assertTrue(received.isEmpty());
    }
}

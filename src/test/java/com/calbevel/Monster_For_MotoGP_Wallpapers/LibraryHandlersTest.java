/*
 * Tests for library components reached through the app's wrapper classes. The wrapper classes
 * MultiActionDispatcher and WallTask each take a target object and a numeric code, and the code
 * passed decides what execute, create, then, onSuccess, onComplete or run does with that target.
 * The areas covered are an SQL event store that drops old events and keeps drop metrics, upload
 * scheduling, an open-helper factory, creation of a heartbeat component, mapping of messaging
 * replies and topic sync, constraint-tracking workers, a preferences writer, a one-shot runnable,
 * a result runnable and emoji metadata loading. Each test builds the library object, runs the
 * wrapper and reads back the fields the call changed.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;
import androidx.core.provider.FontsContractCompat;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.handlers.ResultRunnable;
import app.net.util.WorkRecord;
import app.wallpaper.dispatch.WallTask;
import app.wallpapers.ui.MultiActionDispatcher;
import clientmetrics.DropReason;
import clientmetrics.MetricsSnapshot;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import com.google.android.gms.internal.ads.Qo;
import com.google.firebase.messaging.FirebaseMessaging;
import eventstore.SqlEventStore;
import fontloader.FontLoader;
import futures.CancelledState;
import futures.ResultFuture;
import messaging.TopicSync;
import prefs.PrefsStringWriter;
import sqlite.OpenHelperConfig;
import tasks.TaskResult;
import upload.ContextScheduler;
import workapi.BaseWorker;
import workmanager.WorkManagerHolder;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LibraryHandlersTest extends AppTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eventStoreDropsOldEventsReportsMetricsAndSchedulesPendingDestinations() {
        // The clock is held in an array so the lambda reads later updates. The store is configured
        // with an age limit of 3,600,000 ms.
        long[] now = {10_000_000L};
        SqlEventStore store = new SqlEventStore(() -> now[0], new SqlEventStore.Config(3_600_000L));
        SQLiteDatabase db = store.getDatabase();
        // With now at 10,000,000 and a limit of 3,600,000, the cutoff is 6,400,000. The three "t"
        // events below it are too old, while the event exactly at 6,400,000 and the "u" event
        // stay.
        Object[][] events = {{"t", 1}, {"t", 2}, {"t", 6_399_999}, {"t", 6_400_000}, {"u", 9_000_000}};
        for (Object[] e : events) {
            db.execSQL("INSERT INTO events (transport_name, timestamp_ms) VALUES (?, ?)", e);
        }
        // Code 13 returns the count of dropped rows, 3. Code 12 then gives a snapshot that records
        // those 3 under transport "t" with reason MESSAGE_TOO_OLD and lists no other transport.
        assertEquals(3, new MultiActionDispatcher(store, 13).execute());
        MetricsSnapshot snapshot = (MetricsSnapshot) new MultiActionDispatcher(store, 12).execute();
        assertEquals(Long.valueOf(3), snapshot.dropped.get("t").get(DropReason.MESSAGE_TOO_OLD.ordinal()));
        assertEquals(1, snapshot.dropped.size());

        List<String> scheduled = new ArrayList<>();
        // The callback records the destination name, the attempt and the force flag. After
        // sorting, both remaining transports appear once, with attempt 1 and force false.
        ContextScheduler scheduler = new ContextScheduler(store, (d, attempt, force) -> scheduled.add(d.name + attempt + force), store);
        new WallTask(scheduler, 13).run();
        scheduled.sort(null);
        assertEquals(List.of("t1false", "u1false"), scheduled);
        // Once the events table is emptied, a second run schedules nothing, so the list stays at 2
        // entries.
        db.delete("events", null, null);
        new WallTask(scheduler, 13).run();
        assertEquals(2, scheduled.size());

        // After the clock moves on, the upload run through code 14 returns null and resets the
        // metrics. The next snapshot has no drops and its window starts at the new time.
        now[0] = 20_000_000L;
        assertNull(new MultiActionDispatcher(new upload.MetricsUploader(store), 14).execute());
        snapshot = (MetricsSnapshot) new MultiActionDispatcher(store, 12).execute();
        assertTrue(snapshot.dropped.isEmpty());
        assertEquals(20_000_000L, snapshot.windowStartMs);
    }

    @Test
    public void openHelperFactoryAndHeartbeatComponent() {
        // Code 0 with a Context acts as an open-helper factory. The helper keeps the given name
        // and has both the no-backup and data-loss-on-recovery flags set. An empty or null name
        // throws IllegalArgumentException.
        MultiActionDispatcher factory = new MultiActionDispatcher(context, 0);
        dbcallback.OpenHelperCallback callback = new dbcallback.OpenHelperCallback(1);
        sqliteimpl.FrameworkOpenHelper helper = (sqliteimpl.FrameworkOpenHelper) factory.create(new OpenHelperConfig("work.db", callback));
        assertEquals("work.db", helper.name);
        assertTrue(helper.useNoBackupDirectory && helper.allowDataLossOnRecovery);
        assertThrows(IllegalArgumentException.class, () -> factory.create(new OpenHelperConfig("", callback)));
        assertThrows(IllegalArgumentException.class, () -> factory.create(new OpenHelperConfig(null, callback)));

        // The lookup maps Context, the app instance and the qualified key, and the key maps to an
        // inline executor. Creating through the key gives a controller whose persistence key is
        // the app id and whose executor is that same stored object.
        components.QualifiedKey key = new components.QualifiedKey();
        registry.ComponentLookup lookup = new registry.ComponentLookup();
        lookup.components.put(Context.class, context);
        lookup.components.put(appcore.AppInstance.class, new appcore.AppInstance("app+id"));
        lookup.components.put(key, (java.util.concurrent.Executor) Runnable::run);
        heartbeat.HeartbeatController controller = (heartbeat.HeartbeatController) new MultiActionDispatcher(key, 0).create(lookup);
        assertEquals("app+id", controller.persistenceKey);
        assertSame(lookup.components.get(key), controller.executor);
        // Code 8 with the lookup returns the lookup itself from create.
        assertSame(lookup, new MultiActionDispatcher(lookup, 8).create(lookup));
    }

    private static TaskResult task(Object result) {
        // Completing the task up front gives then() the finished state it reads.
        TaskResult task = new TaskResult();
        task.complete(result);
        return task;
    }

    private static Bundle bundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    private static String thenError(MultiActionDispatcher d, TaskResult task) {
        // then() must throw here, and the helper returns the exception message for comparison.
        return assertThrows(Exception.class, () -> d.then(task)).getMessage();
    }

    @Test
    public void messagingMapsRegistrationBundlesAndCompletesTasks() throws Exception {
        // then() maps the reply bundle. The registration_id and unregistered values are returned,
        // the error "RST" becomes INSTANCE_ID_RESET, other errors keep their text, and an empty or
        // null bundle means SERVICE_NOT_AVAILABLE.
        MultiActionDispatcher rpc = new MultiActionDispatcher(new runtime.RequestSender(), 0);
        assertEquals("tok", rpc.then(task(bundle("registration_id", "tok"))));
        assertEquals("gone", rpc.then(task(bundle("unregistered", "gone"))));
        assertEquals("INSTANCE_ID_RESET", thenError(rpc, task(bundle("error", "RST"))));
        assertEquals("TOO_MANY", thenError(rpc, task(bundle("error", "TOO_MANY"))));
        assertEquals("SERVICE_NOT_AVAILABLE", thenError(rpc, task(new Bundle())));
        assertEquals("SERVICE_NOT_AVAILABLE", thenError(rpc, task(null)));
        // An incomplete task is refused. A failed task's IOException surfaces with its message
        // "io", while other exceptions come out as ExecutionFailedException. Cancellation wins: a
        // cancelled task throws CancellationException even though an exception is set.
        assertEquals("Task is not yet complete", thenError(rpc, new TaskResult()));
        TaskResult failed = task(null);
        failed.exception = new IOException("io");
        assertEquals("io", thenError(rpc, failed));
        failed.exception = new IllegalStateException("bad");
        assertThrows(tasks.ExecutionFailedException.class, () -> rpc.then(failed));
        failed.canceled = true;
        assertThrows(CancellationException.class, () -> rpc.then(failed));

        // With an empty operation queue, onSuccess schedules nothing. With an operation queued but
        // a sync already scheduled, syncDelay stays at -1. Once syncScheduled is cleared, the next
        // call schedules a sync with delay 0.
        FirebaseMessaging fcm = new FirebaseMessaging();
        TopicSync sync = new TopicSync();
        new MultiActionDispatcher(fcm, 0).onSuccess(sync);
        assertFalse(sync.syncScheduled);
        sync.topicStore.operations.add("S!news");
        sync.syncScheduled = true;
        new MultiActionDispatcher(fcm, 0).onSuccess(sync);
        assertEquals(-1, sync.syncDelay);
        sync.syncScheduled = false;
        new MultiActionDispatcher(fcm, 0).onSuccess(sync);
        assertTrue(sync.syncScheduled);
        assertEquals(0, sync.syncDelay);

        // Code 19 records the intent as handled and code 20 completes the pending result.
        Intent intent = new Intent("msg");
        new MultiActionDispatcher(intent, 19).onComplete(null);
        assertTrue(messaging.IntentTracker.handled.contains(intent));
        messaging.PendingResult pending = new messaging.PendingResult();
        new MultiActionDispatcher(pending, 20).onComplete(null);
        assertTrue(pending.completion.complete);
        ScheduledThreadPoolExecutor timer = new ScheduledThreadPoolExecutor(1);
        // The one-hour delay keeps the future pending, so code 0's onComplete can be seen to
        // cancel it.
        ScheduledFuture<?> timeout = timer.schedule(() -> { }, 1, TimeUnit.HOURS);
        new MultiActionDispatcher(timeout, 0).onComplete(null);
        assertTrue(timeout.isCancelled());
        timer.shutdownNow();
        messaging.ServiceIntentTask bind = new messaging.ServiceIntentTask(intent);
        // WallTask 17 on the service-intent task completes it.
        new WallTask(bind, 17).run();
        assertTrue(bind.completion.complete);
    }

    /**
     * Input-data key under which each tracked worker receives the delegate class name.
     */
    private static final String CLASS_KEY = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME";

    /** Runs WallTask 14 for delegate className (built as delegate), with or without a work record and an unmet constraint. */
    private ConstraintTrackingWorker track(String className, BaseWorker delegate, boolean record, String unmet, boolean flagged) {
        // The factory lambda ignores the name and always returns delegate, so passing null gives a
        // class name for which no worker can be built.
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(context, "params", (c, name, p) -> delegate, Runnable::run);
        worker.areConstraintsUnmet = flagged;
        worker.getInputData().values.put(CLASS_KEY, className);
        WorkManagerHolder wm = WorkManagerHolder.getInstance(context);
        if (record) {
            WorkRecord spec = new WorkRecord(worker.getId().toString());
            spec.constraints.add("network");
            // The stored record lists a network constraint. Without a record, the worker has no
            // spec for its id.
            wm.database.records.put(spec.id, spec);
        }
        // The trackers live on the shared WorkManagerHolder instance, so they are cleared on every
        // call to keep unmet constraints from earlier runs out of this one.
        wm.trackers.unmetConstraints.clear();
        if (unmet != null) {
            wm.trackers.unmetConstraints.add(unmet);
        }
        new WallTask(worker, 14).run();
        return worker;
    }

    @Test
    public void constraintTrackingDelegatesOrFailsOrRetries() {
        ResultFuture inner = new ResultFuture();
        BaseWorker ok = new BaseWorker() {
            @Override public pending.WorkFuture startWork() { return inner; }
        };
        String fail = workapi.FailureResult.class.getName();
        String retry = workapi.RetryResult.class.getName();
        // An empty class name, a null delegate and a missing record each fail. An unmet network
        // constraint, which the record lists, gives retry. An unmet battery constraint, which it
        // does not list, lets the delegate start, and the outer future then takes the delegate's
        // value.
        assertEquals(fail, track("", ok, true, null, false).future.value.getClass().getName());
        assertEquals(fail, track("W", null, true, null, false).future.value.getClass().getName());
        assertEquals(fail, track("W", ok, false, null, false).future.value.getClass().getName());
        assertEquals(retry, track("W", ok, true, "network", false).future.value.getClass().getName());
        ConstraintTrackingWorker started = track("W", ok, true, "battery", false);
        assertNull(started.future.value);
        inner.set("done");
        assertEquals("done", started.future.value);

        BaseWorker throwing = new BaseWorker() {
            @Override public pending.WorkFuture startWork() { throw new IllegalStateException(); }
        };
        // A delegate that throws on start fails the work, but asks for retry when
        // areConstraintsUnmet is set.
        assertEquals(fail, track("W", throwing, true, null, false).future.value.getClass().getName());
        assertEquals(retry, track("W", throwing, true, null, true).future.value.getClass().getName());
        ConstraintTrackingWorker cancelled = new ConstraintTrackingWorker(context, "params", (c, name, p) -> ok, Runnable::run);
        cancelled.getInputData().values.put(CLASS_KEY, "W");
        // When the outer future is already cancelled, the run never creates a delegate.
        cancelled.future.set(new CancelledState());
        new WallTask(cancelled, 14).run();
        assertNull(cancelled.delegate);

        androidx.work.CoroutineWorker coroutine = new androidx.work.CoroutineWorker();
        // WallTask 9 on a coroutine worker whose future is cancelled cancels its job.
        coroutine.future.set(new CancelledState());
        new WallTask(coroutine, 9).run();
        assertTrue(coroutine.jobCancelled);
    }

    @Test
    public void smallHelpers() throws Exception {
        // Code 16 writes the queued entries with the separator after each one, so "a" and "b" are
        // stored under "topics" as "a,b,".
        PrefsStringWriter writer = new PrefsStringWriter(context.getSharedPreferences("q", 0), "topics", ",");
        writer.queue.add("a");
        writer.queue.add("b");
        new WallTask(writer, 16).run();
        assertEquals("a,b,", writer.preferences.getString("topics", null));

        // Two runs of code 25 invoke pending only once. The counter sits in an array so the lambda
        // can change it.
        int[] runs = {0};
        delayed.DelayedRunnable holder = new delayed.DelayedRunnable();
        holder.pending = () -> runs[0]++;
        new WallTask(holder, 25).run();
        new WallTask(holder, 25).run();
        assertEquals(1, runs[0]);

        Object[] got = new Object[2];
        Qo qo = new Qo();
        qo.resultHandler = (results.ResultHandler) (code, data) -> { got[0] = code; got[1] = data; };
        // The handler must receive the code 7 and the data "x".
        new ResultRunnable(7, 2, qo, "x").run();
        assertArrayEquals(new Object[] {7, "x"}, got);
    }

    @Test
    public void emojiMetadataIsReportedAndLoaderCleanedUp() throws Exception {
        // A 40-byte buffer with fixed header values is written to the cache as a font file.
        // Loading it must report a metadata list with 12 bytes remaining.
        ByteBuffer font = ByteBuffer.allocate(40);
        font.putInt(0x00010000).putShort((short) 1).position(12);
        font.putInt(0x6d657461).putInt(0).putInt(28).putInt(12);
        File file = new File(context.getCacheDir(), "emoji.ttf");
        Files.write(file.toPath(), font.array());
        Uri uri = Uri.fromFile(file);

        MetadataRepoLoaderCallback callback = new MetadataRepoLoaderCallback();
        // The last FontInfo argument is the result code: 0 lets the file load, while 1 fails with
        // a message that quotes the code. Either way the loader's callback is cleared afterwards.
        FontLoader loader = new FontLoader(context, callback, new FontsContractCompat.FontInfo(uri, 0, 400, false, 0));
        new WallTask(loader, 27).run();
        assertNull(callback.failure);
        assertEquals(12, callback.loaded.metadataList.remaining());
        assertNull(loader.callback);

        MetadataRepoLoaderCallback refused = new MetadataRepoLoaderCallback();
        FontLoader bad = new FontLoader(context, refused, new FontsContractCompat.FontInfo(uri, 0, 400, false, 1));
        new WallTask(bad, 27).run();
        assertEquals("fetchFonts result is not OK. (1)", refused.failure.getMessage());
        assertNull(bad.callback);
        // A missing file fails with "Unable to open file.". The refused callback is reused, so
        // this failure replaces the earlier one.
        FontLoader noMeta = new FontLoader(context, refused, new FontsContractCompat.FontInfo(Uri.fromFile(new File("/nonexistent.ttf")), 0, 400, false, 0));
        new WallTask(noMeta, 27).run();
        assertEquals("Unable to open file.", refused.failure.getMessage());
    }
}

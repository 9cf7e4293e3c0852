/*
 * Routes callbacks from many call sites through one class: each instance holds a target object and
 * a kind, and each interface method casts target to the type it needs. Where one method serves
 * several behaviours, it switches on kind to choose one. The menu handler starts screens, a share
 * or rating intent, or an exit dialog; execute runs SQLite transactions on an event store or
 * schedules uploads; the task callbacks parse a registration response, finish a pending result or
 * cancel a future. Other methods build an open helper or heartbeat controller, or pass keyboard
 * content to a view.
 */
package app.wallpapers.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ViewCompat;

import handlers.DialogDismissListener;
import app.handlers.GenericDialogClickListener;

import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.CategoryActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.DashboardActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.FavoriteWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SearchActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SettingsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.PopularWallsFragment;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.RecentWallsFragment;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.WallsFragment;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.sdk.internal.r7;
import com.startapp.sdk.internal.y7;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback shared by many call sites; {@code kind} selects which of the
 * implemented callbacks' behaviour applies to {@code target}.
 */
public final class MultiActionDispatcher implements menu.MenuClickListener, components.ComponentCreator, sqlite.OpenHelperFactory, sync.GuardedSection, eventstore.StoreFunction, tasks.SuccessListener, tasks.TaskContinuation, tasks.CompletionListener, r7, callbacks.ValueCallback {

    /**
     * Only onMenuItemClick, create(ComponentLookup), execute, refresh and onComplete switch on
     * this value; every other method ignores it.
     */
    public final int kind;
    /**
     * Each method casts this to its own expected type, so a target that does not match the kind
     * fails with ClassCastException when the method runs, not at construction.
     */
    public final Object target;

    public MultiActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts both the target and the argument and returns whatever the static a method of the ma
     * type returns for them.
     */
    @Override public Object a(Object throwable) {
        com.startapp.sdk.internal.ma m = (com.startapp.sdk.internal.ma) this.target;
        return com.startapp.sdk.internal.ma.a(m, (Throwable) throwable);
    }

    /**
     * Runs as the cursor callback that execute kind 13 passes to tryWithCursor, so it consumes
     * rows while the cleanup transaction is still open.
     */
    @Override public Object apply(Object c) {
        // Records every row of the cursor as a dropped, too old event.
        Cursor cursor = (Cursor) c;
        eventstore.SqlEventStore store = (eventstore.SqlEventStore) this.target;
        // getClass is called only for its side effect: it throws NullPointerException before any
        // row is read if target is null.
        store.getClass();
        while (cursor.moveToNext()) {
            // For the kind 13 query, column 0 is COUNT(*) and column 1 is transport_name, so each
            // call records a whole group's count at once. For example, 3 old rows for one
            // transport give one call with 3.
            int i = cursor.getInt(0);
            String name = cursor.getString(1);
            store.recordLogEventDropped(i, clientmetrics.DropReason.MESSAGE_TOO_OLD, name);
        }
        return null;
    }

    /**
     * Kind 1 drives a DashboardActivity and any other kind a SearchActivity. The two branches
     * differ only in the activity type and the index 0 or 1 passed to both exit-dialog listeners.
     */
    @Override public void onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 1: {
                DashboardActivity activity = (DashboardActivity) this.target;
                activity.getClass();
                switch (menuItem.getItemId()) {
                    case R.id.action_share:
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plan");
                        String subject = activity.getString(R.string.app_name);
                        String text = "\"https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        intent.putExtra(Intent.EXTRA_TEXT, text);
                        activity.startActivity(Intent.createChooser(intent, "shere Using"));
                        break;
                    case R.id.action_rate:
                        try {
                            // If no app handles the market scheme, startActivity throws
                            // ActivityNotFoundException and the catch opens the same details page
                            // over http instead.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                            break;
                        } catch (ActivityNotFoundException unused) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                            break;
                        }
                    case R.id.action_settings:
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                        break;
                    case R.id.action_category:
                        activity.startActivity(new Intent(activity, CategoryActivity.class));
                        break;
                    case R.id.action_favorite_item_page:
                        activity.startActivity(new Intent(activity, FavoriteWallsActivity.class));
                        break;
                    case R.id.action_quit:
                        // Only the positive button gets the activity, so only that listener can
                        // act on it; the negative listener receives just the index.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Are you sure you want to Exit?");
                        builder.setPositiveButton("yes", new GenericDialogClickListener(activity, 0)).setNegativeButton("No", new DialogDismissListener(0));
                        builder.create().show();
                        break;
                }
                // Runs after the inner switch for every item id, including ids with no case, so
                // the overflow menu is always hidden after a click.
                activity.actionPanel.hideOverflowMenu();
                return;
            }
            default: {
                SearchActivity activity = (SearchActivity) this.target;
                activity.getClass();
                switch (menuItem.getItemId()) {
                    case R.id.action_share:
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plan");
                        String subject = activity.getString(R.string.app_name);
                        String text = "\"https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        intent.putExtra(Intent.EXTRA_TEXT, text);
                        activity.startActivity(Intent.createChooser(intent, "shere Using"));
                        break;
                    case R.id.action_rate:
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                            break;
                        } catch (ActivityNotFoundException unused) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                            break;
                        }
                    case R.id.action_settings:
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                        break;
                    case R.id.action_category:
                        activity.startActivity(new Intent(activity, CategoryActivity.class));
                        break;
                    case R.id.action_favorite_item_page:
                        activity.startActivity(new Intent(activity, FavoriteWallsActivity.class));
                        break;
                    case R.id.action_quit:
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Are you sure you want to Exit?");
                        builder.setPositiveButton("yes", new GenericDialogClickListener(activity, 1)).setNegativeButton("No", new DialogDismissListener(1));
                        builder.create().show();
                        break;
                }
                activity.actionPanel.hideOverflowMenu();
                return;
            }
        }
    }

    /**
     * Kind 8 returns the target itself as the component. Every other kind treats target as a
     * QualifiedKey and uses it to look up the executor, while the context, persistence key,
     * consumers and user-agent provider come from the container.
     */
    @Override public Object create(registry.ComponentLookup container) {
        switch (kind) {
            case 8:
                return target;

            default:
                return new heartbeat.HeartbeatController((Context) container.get(Context.class), ((appcore.AppInstance) container.get(appcore.AppInstance.class)).getPersistenceKey(), container.getAll(heartbeat.HeartbeatConsumer.class), container.getProvider(compat.UserAgentSource.class), (Executor) container.getQualified((components.QualifiedKey) this.target));
        }
    }

    /**
     * Kinds 12 to 14 each wrap their SQL in one transaction: setTransactionSuccessful is reached
     * only when no exception was thrown, and endTransaction in finally then commits or rolls back.
     */
    @Override public Object execute() {
        switch (kind) {
            case 12: {
                eventstore.MetricsStore metricsStore = (eventstore.MetricsStore) this.target;
                eventstore.SqlEventStore store = (eventstore.SqlEventStore) metricsStore;
                store.getClass();
                int defaultValue = clientmetrics.MetricsSnapshot.DEFAULT_VALUE;
                messaging.ValueHolder holder = new messaging.ValueHolder(2);
                HashMap hashMap = new HashMap();
                SQLiteDatabase db = store.getDatabase();
                db.beginTransaction();
                clientmetrics.MetricsSnapshot snapshot;
                try {
                    String[] strArr = new String[0];
                    Cursor rawQuery = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", strArr);
                    // tryWithCursor hands the cursor over all dropped-event rows to a
                    // StoreRowHandler built from the store, the empty map and the holder; the
                    // handler's return value becomes the snapshot.
                    snapshot = (clientmetrics.MetricsSnapshot) eventstore.SqlEventStore.tryWithCursor(rawQuery, new metricsload.StoreRowHandler(store, hashMap, holder, 3));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return snapshot;
            }

            case 13: {
                // Deletes events older than the configured age, recording them as dropped first.
                eventstore.SqlEventStore store = (eventstore.SqlEventStore) (eventstore.CleanupStore) this.target;
                long now = store.clock.getTime();
                long maxAge = store.config.eventCleanUpAge;
                SQLiteDatabase db = store.getDatabase();
                db.beginTransaction();
                try {
                    // The cutoff is now minus the configured age; for example, 1000000 and 600000
                    // give "400000". The same argument array is reused below, so the count and the
                    // delete see the same cutoff.
                    String valueOf = String.valueOf(now - maxAge);
                    String[] strArr = {valueOf};
                    // Counting happens before the delete and in the same transaction, so drops are
                    // recorded for exactly the rows removed, and a failure undoes both.
                    eventstore.SqlEventStore.tryWithCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new MultiActionDispatcher(store, 16));
                    int delete = db.delete("events", "timestamp_ms < ?", strArr);
                    db.setTransactionSuccessful();
                    // The boxed number of deleted rows is returned; the finally block still ends
                    // the transaction after this return.
                    return Integer.valueOf(delete);
                } finally {
                    db.endTransaction();
                }
            }

            case 14: {
                eventstore.SqlEventStore store = (eventstore.SqlEventStore) ((upload.MetricsUploader) this.target).metricsStore;
                SQLiteDatabase db = store.getDatabase();
                db.beginTransaction();
                try {
                    // Clears every dropped-event counter and stamps the upload time in one
                    // transaction, so both changes happen or neither does.
                    SQLiteStatement compileStatement = db.compileStatement("DELETE FROM log_event_dropped");
                    compileStatement.execute();
                    // The clock value is read once and concatenated into the statement text; the
                    // variable is reused because the first statement has already run.
                    compileStatement = db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime());
                    compileStatement.execute();
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            }

            default: {
                upload.ContextScheduler contextScheduler = (upload.ContextScheduler) this.target;
                eventstore.SqlEventStore store = (eventstore.SqlEventStore) contextScheduler.eventStore;
                StoreCallbackDispatcher query = new StoreCallbackDispatcher(17);
                // The query runs inside the store's transaction, and its result is iterated as
                // TransportDestination values.
                Iterator it = ((Iterable) store.inTransaction(query)).iterator();
                while (it.hasNext()) {
                    runtime.TransportDestination destination = (runtime.TransportDestination) it.next();
                    // Each destination is passed to the scheduler with the same arguments, 1 and
                    // false.
                    contextScheduler.workScheduler.schedule(destination, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Returns true only when ViewCompat.performReceiveContent returns null, meaning the view
     * consumed all of the content. A failed permission request returns false before the view sees
     * anything.
     */
    public boolean commitContent(compat.ContentBridge inputConnection, int flags, Bundle bundle) {
        boolean committed = false;
        // Flag 1 asks for a read permission on the content before it is passed on.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((inputcontent.ContentInfoHolder) inputConnection.content).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return committed;
            }
            Parcelable parcelable = (Parcelable) ((inputcontent.ContentInfoHolder) inputConnection.content).unwrap();
            // The caller's bundle is copied rather than modified; a null bundle becomes a new
            // empty one. Outside this branch the bundle is passed on as given, possibly null.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        inputcontent.ContentInfoHolder inputContentInfoCompat = (inputcontent.ContentInfoHolder) inputConnection.content;
        ClipData clipData = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        contentcompat.ContentBuilder builder;
        // From API 31, ContentBridge builds the payload; earlier versions use the legacy builder
        // with its fields set directly. Both use source 2 and then receive the same link URI and
        // extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new compat.ContentBridge(clipData, 2);
        } else {
            contentcompat.LegacyContentBuilder legacy = new contentcompat.LegacyContentBuilder();
            builder = legacy;
            legacy.clip = clipData;
            legacy.source = 2;
        }
        builder.setLinkUri(inputContentInfoCompat.getLinkUri());
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent((View) this.target, builder.build()) == null;
    }

    /**
     * Kind 2 updates a FavoriteWallsActivity, 5 and 6 the popular and recent fragments, and any
     * other kind a WallsFragment.
     */
    public void refresh() {
        switch (kind) {
            case 2: {
                FavoriteWallsActivity activity = (FavoriteWallsActivity) this.target;
                activity.updateEmptyView();
                return;
            }
            case 5: {
                PopularWallsFragment fragment = (PopularWallsFragment) this.target;
                fragment.updateEmptyState();
                return;
            }
            case 6: {
                RecentWallsFragment fragment = (RecentWallsFragment) this.target;
                fragment.updateEmptyState();
                return;
            }
            default: {
                WallsFragment fragment = (WallsFragment) this.target;
                fragment.updateEmptyState();
                return;
            }
        }
    }

    /**
     * Target must be a Context. Kotlin's checks throw if it or the callback is null, and a null or
     * empty name is rejected before the helper is built with both flags set to true.
     */
    @Override public sqlite.OpenHelper create(sqlite.OpenHelperConfig config) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        dbcallback.OpenHelperCallback callback = (dbcallback.OpenHelperCallback) config.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String str = (String) config.name;
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new sqliteimpl.FrameworkOpenHelper(context, str, callback, true, true);
    }

    /**
     * Scheduling happens only when auto-init is enabled and the topic store has a next entry. The
     * flag is read under topicSync's lock, and scheduleSync is called with delay 0 only if no sync
     * is marked scheduled.
     */
    @Override public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        messaging.TopicSync topicSync = (messaging.TopicSync) obj;
        if (firebaseMessaging.autoInit.isEnabled() && topicSync.topicStore.peekNext() != null) {
            boolean syncScheduled;
            synchronized (topicSync) {
                syncScheduled = topicSync.syncScheduled;
            }
            if (!syncScheduled) {
                topicSync.scheduleSync(0L);
            }
        }
    }

    /**
     * The task argument is unused. Kind 19 marks the intent handled, kind 20 completes the pending
     * completion with null, and any other kind cancels the ScheduledFuture without interrupting it
     * if it is running.
     */
    @Override public void onComplete(tasks.TaskResult task) {
        switch (kind) {
            case 19: {
                messaging.IntentTracker.markHandled((Intent) this.target);
                return;
            }
            case 20: {
                messaging.PendingResult pending = (messaging.PendingResult) this.target;
                pending.completion.complete(null);
                return;
            }
            default: {
                ((ScheduledFuture) this.target).cancel(false);
                return;
            }
        }
    }

    @Override public Object then(tasks.TaskResult task) throws IOException {
        runtime.RequestSender sender = (runtime.RequestSender) this.target;
        sender.getClass();
        Object result;
        // The task state is read under its lock. An incomplete task fails checkState, a cancelled
        // one throws CancellationException, an IOException is rethrown as is, and any other
        // exception is wrapped.
        synchronized (task.lock) {
            common.Checks.checkState("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception exception = task.exception;
            if (exception != null) {
                throw new tasks.ExecutionFailedException(exception);
            }
            result = task.result;
        }
        // Bundle keys are checked in order: registration_id, then unregistered, then error. For
        // example, {error: "RST"} throws INSTANCE_ID_RESET, and a bundle with none of the keys is
        // logged and then throws SERVICE_NOT_AVAILABLE.
        BaseBundle bundle = (Bundle) result;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    /**
     * Casts the target and passes it with the reward item to the static a method of y7.
     */
    @Override public void a(RewardItem rewardItem) {
        y7.a((y7) this.target, rewardItem);
    }


}

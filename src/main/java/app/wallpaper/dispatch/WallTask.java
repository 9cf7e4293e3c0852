/*
 * Runs one of many unrelated small jobs, chosen by kind when run() is called, on a target cast to
 * the type that job expects. Most cases are a single call into the target. A few do more: settling
 * a side sheet drag, delegating a constraint-tracked background worker, recreating an activity
 * through reflection on older API levels, sending process lifecycle pause and stop events, writing
 * a string queue to shared preferences, and loading an emoji font with its metadata. The cases
 * share no state beyond the two final fields, so a kind that does not match its target shows up
 * only as a ClassCastException at run time.
 */
package app.wallpaper.dispatch;

import app.wallpapers.ui.DropdownMenu;
import app.wallpapers.ui.DropdownPresenter;
import app.wallpapers.ui.MultiActionDispatcher;

import app.handlers.BlurImageTarget;
import app.handlers.WallpaperLoadCallback;

import app.net.util.EmojiMetadataRepo;
import app.net.util.WorkRecord;

import callbacks.DelegateCompletion;
import constraints.ConstraintsChecker;
import delayed.DelayedRunnable;
import delayed.ScrollHelper;
import androidx.customview.widget.ViewDragHelper;
import fontloader.FontLoader;
import futures.CancelledState;
import messaging.ServiceIntentTask;
import metadata.MetadataParser;
import upload.ContextScheduler;
import pending.WorkFuture;
import prefs.PrefsStringWriter;
import progress.ProgressController;
import queues.TaskQueue;
import recreate.ActivityCallbacks;
import recreate.RecreateHelper;
import sessions.SessionTask;
import text.Texts;
import typeface.TypefaceBuilder;
import viewevents.ViewItem;
import viewevents.ViewListener;
import workapi.BaseWorker;
import workapi.FailureResult;
import workapi.RetryResult;
import workapi.WorkLogger;
import worklog.WorkerTags;
import workmanager.WorkManagerHolder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleTracker;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SplashActivity;
import com.google.android.gms.internal.ads.xy;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.internal.k8;
import com.startapp.sdk.internal.ti;
import com.startapp.sdk.internal.z7;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;

import kotlin.collections.CollectionsKt;

/**
 * Runnable that performs one of several small callbacks, chosen by {@code kind},
 * on the object given as {@code target}.
 */
public final class WallTask implements Runnable {

    /**
     * Chooses the case in run(). Each value from 0 to 28 has its own case, and any other value
     * takes the default case.
     */
    public final int kind;
    public final Object target;

    public WallTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Joins every queued string, each followed by the separator, into one value stored under key.
     * With queue [a, b] and separator ',' the stored value is "a,b," with a trailing separator.
     * The queue is read but not drained, and commit writes synchronously while the queue's monitor
     * is held.
     */
    private void flushPreferences() {
        PrefsStringWriter writer = (PrefsStringWriter) target;
        synchronized ((ArrayDeque) writer.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) writer.preferences).edit();
            String key = (String) writer.key;
            StringBuilder sb = new StringBuilder();
            for (String s : (ArrayDeque<String>) writer.queue) {
                sb.append(s);
                sb.append((String) writer.separator);
            }
            editor.putString(key, sb.toString()).commit();
            return;
        }
    }

    /**
     * Fetches a font, builds a typeface and metadata repo from it, and reports to loader.callback
     * under loader.lock. Any throwable along the way, including a bad result code, goes to
     * onFailed instead. cleanUp runs on both paths, and the method returns without fetching when
     * no callback is set.
     */
    private void loadEmojiFont() {
        FontLoader loader = (FontLoader) target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            final FontsContractCompat.FontInfo result = loader.fetchFonts();
            final int resultCode = result.getResultCode();
            if (resultCode == 2) {
                // only takes the lock; nothing further happens for this result code
                synchronized (loader.lock) {
                }
            }
            // Any result code other than 0, including 2, leads to the failure callback through the
            // catch below.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo repo;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                final FontsContractCompat.FontInfo[] results = {result};
                // Both the typeface and a memory-mapped buffer of the font file are needed; if
                // either is null, the load fails.
                final Typeface typeface = TypefaceBuilder.impl.createTypeface(context, results, 0);
                final ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, result.getUri());
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // The trace sections are nested, so each endSection in a finally closes the
                    // innermost open section even when parsing throws.
                    repo = new EmojiMetadataRepo(typeface, MetadataParser.parse(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is re-read and null-checked under the lock, not reused from the earlier
            // check.
            synchronized (loader.lock) {
                final MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(repo);
                }
            }
            loader.cleanUp();
        } catch (Throwable error) {
            synchronized (loader.lock) {
                final MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 19:
                com.onesignal.core.internal.application.impl.n_2.b((com.onesignal.common.threading.j) this.target);
                break;
            case 9:
                CoroutineWorker.a((CoroutineWorker) this.target);
                break;
            case 0: {
                final SettleTracker tracker = (SettleTracker) this.target;
                tracker.settlePosted = false;
                final SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                final ViewDragHelper dragHelper = behavior.viewDragHelper;
                // Keeps settling through settleTo while the drag helper reports more motion.
                // Otherwise the target state goes to the behavior only when its state is 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.settleTo(tracker.targetState);
                }
                else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState);
                }
                break;
            }
            case 5: {
                // Cases 5 and 6 do the same thing: they make the blur view fully opaque.
                final BlurImageTarget callback = (BlurImageTarget) this.target;
                callback.activity.blurImageView.setAlpha(1.0F);
                break;
            }
            case 6: {
                final BlurImageTarget callback = (BlurImageTarget) this.target;
                callback.activity.blurImageView.setAlpha(1.0F);
                break;
            }
            case 11: {
                final View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            }
            case 14: {
                // Delegation goes ahead only when the delegate can be created, its work record
                // exists and all its constraints are met. A failed check settles the future with
                // failure, except unmet constraints, which ask for a retry. A cancelled outer
                // worker is left untouched.
                final ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                if (worker.future.value instanceof CancelledState) {
                    break;
                }
                final String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                final WorkLogger logger = WorkLogger.get();
                if (className == null || className.length() == 0) {
                    logger.error(WorkerTags.TAG, "No worker to delegate to.");
                    worker.future.set(new FailureResult());
                    break;
                }
                worker.delegate = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.workerParameters);
                if (worker.delegate == null) {
                    logger.debug(WorkerTags.TAG, "No worker to delegate to.");
                    worker.future.set(new FailureResult());
                    break;
                }
                final WorkManagerHolder workManager = WorkManagerHolder.getInstance(worker.getApplicationContext());
                final WorkRecord record = workManager.database.workRecordDao().getRecord(worker.getId().toString());
                if (record == null) {
                    worker.future.set(new FailureResult());
                    break;
                }
                final EmojiMetadataRepo trackers = workManager.trackers;
                final ConstraintsChecker checker = new ConstraintsChecker(trackers, worker);
                checker.replaceSpecs(CollectionsKt.listOf(record));
                final String id = worker.getId().toString();
                if (!checker.allConstraintsMet(id)) {
                    logger.debug(WorkerTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                    worker.future.set(new RetryResult());
                    break;
                }
                logger.debug(WorkerTags.TAG, "Constraints met for delegate ".concat(className));
                try {
                    final BaseWorker delegate = worker.delegate;
                    final WorkFuture startFuture = delegate.startWork();
                    // Success is not set here. A listener with mode 9 runs on the background
                    // executor once the delegate's future completes.
                    startFuture.addListener(new DelegateCompletion(worker, 9, startFuture), worker.getBackgroundExecutor());
                    break;
                }
                catch (Throwable error) {
                    final String tag = WorkerTags.TAG;
                    final String message = Texts.join("Delegated worker ", className, " threw exception in startWork.");
                    // 3 is Log.DEBUG, so the stack trace is logged only when the logger's minimum
                    // level allows debug output.
                    if (logger.minLevel <= 3) {
                        Log.d(tag, message, error);
                    }
                    // Under the worker's lock, the areConstraintsUnmet flag chooses retry over failure.
                    // The return exits run() directly.
                    synchronized (worker.lock) {
                        if (worker.areConstraintsUnmet) {
                            logger.debug(tag, "Constraints were unmet, Retrying.");
                            worker.future.set(new RetryResult());
                        }
                        else {
                            worker.future.set(new FailureResult());
                        }
                        return;
                    }
                }
            }
            case 24:
                z7.a((z7) this.target);
                break;
            case 10:
                SessionTask.runTask((SessionTask) this.target);
                break;
            case 17: {
                final ServiceIntentTask task = (ServiceIntentTask) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
                // Settles the task's completion with a null result when processing took too long.
                task.completion.trySetResult(null);
                break;
            }
            case 25: {
                final DelayedRunnable holder = (DelayedRunnable) this.target;
                // The pending runnable runs at most once, because it is cleared after running and
                // an empty slot makes this case do nothing. If the runnable throws, the field
                // stays set.
                final Runnable pending = holder.pending;
                if (pending != null) {
                    pending.run();
                    holder.pending = null;
                    break;
                }
                break;
            }

            case 16:
                flushPreferences();
                break;
            case 4: {
                final SplashActivity splashActivity = (SplashActivity) this.target;
                splashActivity.proceedAfterSplash();
                break;
            }
            case 13: {
                final ContextScheduler task = (ContextScheduler) this.target;
                // Wraps the scheduler in a dispatcher with mode 15 and hands it to the scheduler's
                // own queue, so the work happens there, not inside this run.
                final MultiActionDispatcher dispatcher = new MultiActionDispatcher(task, 15);
                ((TaskQueue) task.queue).execute(dispatcher);
                break;
            }
            case 18:
                ((com.google.android.material.timepicker.RadialViewGroup) this.target).updateLayoutParams();
                break;
            case 20:
                com.onesignal.core.internal.purchases.impl.h_2.a((com.onesignal.core.internal.purchases.impl.h_2) this.target);
                break;
            case 2: {
                DropdownMenu menu = (DropdownMenu) this.target;
                // The popup's current visibility is passed to setPopupState and then cached in
                // popupShowing, which keeps the two in step.
                final boolean popupShowing = menu.textView.isPopupShowing();
                menu.setPopupState(popupShowing);
                menu.popupShowing = popupShowing;
                break;
            }
            case 28:
                ((CarouselLayoutManager) this.target).refreshKeylineState();
                break;
            case 7: {
                final WallpaperLoadCallback callback = (WallpaperLoadCallback) this.target;
                callback.activity.blurImageView.setImageBitmap(null);
                break;
            }
            case 8: {
                final Activity activity = (Activity) this.target;
                // A finishing activity is left alone. API 28 and later always use the plain
                // recreate().
                if (activity.isFinishing()) {
                    break;
                }
                final int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    activity.recreate();
                    break;
                }
                // legacyApi is 1 only on API 26 and 27, where the reflective relaunch method must
                // also be present.
                final int legacyApi = (sdkInt == 26 || sdkInt == 27) ? 1 : 0;
                final Method relaunch = RecreateHelper.relaunchMethod;
                // The labelled block sends control to the plain recreate() unless a stop method
                // was found and, on 26 or 27, the relaunch method was found too. For example, API
                // 27 with a null relaunch method recreates directly.
                relaunchCheck: {
                    if (legacyApi == 0 || relaunch != null) {
                        if (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null) {
                            break relaunchCheck;
                        }
                    }
                    activity.recreate();
                    break;
                }
                try {
                    // Token and thread are read by reflection; if either is null, control falls
                    // through to the plain recreate at the end.
                    final Object token = RecreateHelper.tokenField.get(activity);
                    if (token != null) {
                        final Object thread = RecreateHelper.threadField.get(activity);
                        if (thread != null) {
                            final Application application = activity.getApplication();
                            final ActivityCallbacks callbacks = new ActivityCallbacks(activity);
                            // The callbacks are registered before the relaunch. One handler post
                            // gives them the token, and the finally post, which is sent even if
                            // the relaunch throws, receives the application and the callbacks.
                            application.registerActivityLifecycleCallbacks(callbacks);
                            final Handler handler = RecreateHelper.mainHandler;
                            handler.post(new xy(callbacks, 7, token));
                            try {
                                if (sdkInt == 26 || sdkInt == 27) {
                                    relaunch.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                }
                                else {
                                    activity.recreate();
                                }
                            }
                            finally {
                                handler.post(new xy(application, 8, callbacks));
                            }
                            // Returning here skips the fallback recreate once the reflective path
                            // has finished.
                            return;
                        }
                    }
                }
                catch (Throwable error) {
                    // fall back to a plain recreate below
                }
                // Reached when the token or thread is null, or when any reflective step threw.
                activity.recreate();
                break;
            }
            case 3:
                ((TextInputLayout) this.target).editText.requestLayout();
                break;
            case 15: {
                // Both events depend only on the counters when this runs, so a counter that became
                // non-zero after the task was posted suppresses the matching event.
                final ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                // ON_PAUSE is checked first, so one run can dispatch both pause and stop. ON_STOP
                // is sent only after pauseSent has been set.
                if (tracker.resumedCounter == 0) {
                    tracker.pauseSent = true;
                    tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (tracker.startedCounter == 0 && tracker.pauseSent) {
                    tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                break;
            }
            case 21:
                BannerStandard.c((BannerStandard) this.target);
                break;
            case 22:
                ((k8) this.target).c();
                break;
            case 23:
                ((ti) this.target).a();
                break;
            case 1:
                ((DropdownPresenter) this.target).setEndIconActive(true);
                break;
            case 12:
                ((ProgressController) this.target).setRunning(false);
                break;
            case 26: {
                final ScrollHelper helper = (ScrollHelper) this.target;
                ScrollHelper.dispatch(helper);
                break;
            }
            case 27:
                loadEmojiFont();
                break;
            default: {
                // Any kind without a case of its own, so target must be a ConstraintsChecker. Its
                // listener, if set, receives the stored item and view with true; without a
                // listener nothing happens.
                final ConstraintsChecker holder = (ConstraintsChecker) this.target;
                final ViewListener listener = (ViewListener) holder.listener;
                if (listener != null) {
                    listener.onViewEvent((ViewItem) holder.item, (View) holder.view, true);
                }
                break;
            }
        }


    }
}

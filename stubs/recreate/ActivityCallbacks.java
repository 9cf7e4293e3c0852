// Stand-in for AndroidX core's ActivityRecreator.LifecycleCheckCallbacks: stops the old instance of a relaunched activity
// (API 26/27) when the platform would not.
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    private Activity activity;
    private final int hash;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
        this.hash = activity.hashCode();
    }

    @Override public void onActivityStarted(Activity a) {
        if (activity == a) {
            started = true;
        }
    }

    @Override public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
            destroyed = true;
        }
    }

    @Override public void onActivityPaused(Activity a) {
        if (destroyed && !stopQueued && !started && queueStop(a)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    private boolean queueStop(Activity a) {
        try {
            Object token = RecreateHelper.tokenField.get(a);
            if (token != currentlyRecreatingToken || a.hashCode() != hash) {
                return false;
            }
            Object thread = RecreateHelper.threadField.get(a);
            RecreateHelper.mainHandler.postAtFrontOfQueue(() -> {
                // Every failure of the stop call is swallowed; AndroidX rethrows a plain
                // RuntimeException whose message begins with "Unable to stop".
                try {
                    if (RecreateHelper.stopMethod != null) {
                        RecreateHelper.stopMethod.invoke(thread, token, false, "AppCompat recreation");
                    } else {
                        RecreateHelper.legacyStopMethod.invoke(thread, token, false);
                    }
                } catch (Throwable ignored) {
                }
            });
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
}

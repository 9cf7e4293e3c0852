/*
 * TaskRunnable is one Runnable whose job depends on the mix of constructor arguments, usually
 * ending in an int. Each test builds one and checks a visible effect: a callable's result reaching
 * a consumer through a handler, and enabling only flagged work-manager constraint proxies from a
 * broadcast. Others check a view's bounds tag and animator start, a pending view operation applied
 * once, a cookie-keyed response cache, an ad request's cookie flag, and building an event map.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.*;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import androidx.core.graphics.Insets;
import androidx.core.util.Consumer;
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.internal.ads.nm;
import java.util.*;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import task.TaskRunnable;

public class TaskRunnableTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void callableResultReachesConsumerThroughHandler() {
        List<Object> got = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        // The callable's result is posted to the consumer through the main handler. A throwing
        // callable delivers null, so idleMain must run before the check.
        new TaskRunnable((Callable<Object>) () -> "r", (Consumer<Object>) got::add, main, 0).run();
        new TaskRunnable((Callable<Object>) () -> { throw new Exception(); }, (Consumer<Object>) got::add, main, 0).run();
        idleMain();
        assertEquals(Arrays.asList("r", null), got);
    }

    @Test
    public void proxyBroadcastEnablesOnlyTheFlaggedProxies() {
        context.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) {
                // goAsync's pending result is passed along so the receiver can finish after the
                // work.
                new TaskRunnable(intent, c, goAsync(), 2).run();
            }
        }, new IntentFilter("proxies"), Context.RECEIVER_EXPORTED);
        // Only the battery proxy's extra is true, so it ends enabled and the network-state proxy
        // ends disabled.
        context.sendBroadcast(new Intent("proxies").putExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true));
        idleMain();
        PackageManager pm = context.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(context, ConstraintProxy$BatteryNotLowProxy.class)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(context, ConstraintProxy$NetworkStateProxy.class)));
    }

    @Test
    public void viewBoundsThenAnimatorAndFragmentOperationOnce() {
        View view = new View(context);
        // The second inset has a bottom of 100 and the rest zero.
        BoundsCompat bounds = new BoundsCompat(Insets.NONE, Insets.of(0, 0, 0, 100));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The bounds become the view's tag and the animator is started.
        new TaskRunnable(view, null, bounds, animator).run();
        assertSame(bounds, view.getTag());
        assertTrue(animator.isStarted());
        j0.Y_2 operation = new j0.Y_2(view, View.GONE);
        List<Object> pending = new ArrayList<>(List.of(operation));
        TaskRunnable apply = new TaskRunnable(pending, operation, new j0.h_2(), 6);
        // The first run applies the GONE operation.
        apply.run();
        assertEquals(View.GONE, view.getVisibility());
        view.setVisibility(View.VISIBLE);
        // After the view is made visible again, a second run changes nothing and the pending list
        // is empty, so the operation runs once and is removed.
        apply.run();
        assertTrue(pending.isEmpty());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void cookieKeyedCacheAndTheAdRequestsCookieFlag() {
        t2.n_2 cache = new t2.n_2();
        t2.p_2 entry = new t2.p_2();
        entry.expiresAt = System.currentTimeMillis() + 5000;
        cache.entries.put(false, entry);
        Pair<String, String> first = Pair.create("q", "1");
        Pair<String, String> second = Pair.create("q", "2");
        // While the entry under key false is fresh, the first pair is served.
        new TaskRunnable(cache, null, first, 9).run();
        // Once expiresAt is no longer in the future, the second pair waits under the same key
        // instead of being served.
        entry.expiresAt = System.currentTimeMillis();
        new TaskRunnable(cache, null, second, 9).run();
        assertEquals(List.of(first), cache.served);
        assertEquals(List.of(second), cache.waiting.get(false));

        t2.a_2 loader = new t2.a_2();
        loader.webView = new WebView(context);
        List<AdRequest> requests = new ArrayList<>();
        new TaskRunnable(loader, new Bundle(), (QueryInfoGenerationCallback) requests::add, 10).run();
        // Robolectric's CookieManager refuses third-party cookies
        assertFalse(requests.get(0).extras.getBoolean("accept_3p_cookie", true));
    }

    @Test
    public void eventMapKeepsActionAndNonEmptyPairsLaterWinning() {
        nm reporter = new nm();
        reporter.commonParams.put("base", "x");
        // The empty value for "b" is dropped, the later "a" overwrites "1" with "2", and "action"
        // is added beside the common params.
        Pair[] pairs = {Pair.create("a", "1"), Pair.create("b", ""), Pair.create("a", "2")};
        new TaskRunnable(reporter, "click", pairs, 11).run();
        assertEquals(Map.of("base", "x", "action", "click", "a", "2"), reporter.reported.get(0));
        // The common params themselves stay unchanged after reporting.
        assertEquals(Map.of("base", "x"), reporter.commonParams);
    }
}

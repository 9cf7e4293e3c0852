/*
 * Runs one of several unrelated jobs chosen by kind, with the untyped slots target, payload and
 * extra cast to whatever that job needs. The constructors only fill those slots in different
 * orders, so a caller must pair each kind with objects of the types its branch expects. A mismatch
 * shows up only as a ClassCastException when run() reaches that branch. Jobs include posting a
 * Callable's result to a Handler, updating constraint proxies from a broadcast, storing ad unit
 * settings from a JSON response, serving or queueing cached requests, and reporting key/value
 * events.
 */
package task;

import app.net.request.Request;
import app.net.util.ResponseUtils;
import app.wallpapers.ui.MultiActionDispatcher;

import workapi.WorkLogger;

import workmanager.WorkManagerHolder;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsAnimationCompatImpl21;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.PackageManagerHelper;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.internal.ads.V9;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.xy;

import j0.Y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t2.n_2;
import t2.p_2;

public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction. Values 0 to 10 have their own branch, and any other value, negative
     * included, takes the default branch.
     */
    public final int kind;

    public Object target;
    public Object payload;
    public Object extra;

    /**
     * All three slots stay null, and every branch of run() dereferences at least one of them, so
     * they must be assigned through the public fields before run().
     */
    public TaskRunnable(int kind){
        this.kind = kind;
    }

    public TaskRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Takes extra first but fills the same slots as the four-argument constructor; z is not used.
     */
    public TaskRunnable(Object extra, Object target, Object payload, int kind, boolean z) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always builds a kind 3 task; the n0_2 argument is not stored.
     */
    public TaskRunnable(View target, WindowInsetsAnimationCompat unused, WindowInsetsAnimationCompat.BoundsCompat params, ValueAnimator animator){
        this.kind = 3;
        this.target = target;
        this.payload = params;
        this.extra = animator;
    }

    @Override
    public final void run() {
        Object result;
        boolean success;
        switch (kind) {
            // A Callable that throws leaves result null, and the Handler still gets the xy,
            // carrying null.
            case 0:
                result = null;
                try {
                     result = ((Callable) this.target).call();
                } catch (Exception ignored) {}

                ((Handler) this.extra).post(new xy((androidx.core.util.Consumer) this.payload, 14, result));
                return;
            case 1:
                try {
                    // Interruption or a failed computation counts as true, so target.onExecuted is still
                    // called with a value.
                    success = ((Boolean) ((pending.WorkFuture) this.extra).get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                    success = true;
                }
                ((Processor) this.target).onExecuted((WorkGenerationalId) this.payload, success);
                return;
            case 2:
                // Each proxy flag is false when its extra is absent. The finally block finishes
                // the pending broadcast after the return and also on any exception from the
                // logging or PackageManagerHelper.setComponentEnabled calls.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.extra;
                Context context = (Context) this.payload;
                Intent intent = (Intent) this.target;
                try {
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.TAG, "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy (" + networkState + "), ");
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    pendingResult.finish();
                }
            case 3:
                // The params are applied to the view before the animator starts.
                WindowInsetsAnimationCompat.BoundsCompat params = (WindowInsetsAnimationCompat.BoundsCompat) this.payload;
                WindowInsetsAnimationCompatImpl21.dispatchOnStart(((View) this.target), params);
                ((ValueAnimator) this.extra).start();
                return;
            // Forwards payload and extra to startWork on the processor field of target.
            case 4:
                ((WorkManagerHolder) this.target).processor.startWork((StartStopToken) this.payload, (WorkerParameters.RuntimeExtras) this.extra);
                return;
            case 5:
                ((Request) this.target).touchLock();
                // touchLock() runs before the response is inspected. A null d counts as success and
                // the JSON object in b is parsed; otherwise showWaitingToast() is called and no settings
                // are touched.
                b1.g_2 response = (b1.g_2) this.payload;
                if (response.d == null) {
                    Request request = (Request) this.target;
                    Object data = response.b;
                    MultiActionDispatcher listener;
                    // The listener is copied out under the request's listenerLock and used after the lock
                    // is released, so the parsing runs without holding it.
                    synchronized (request.listenerLock) {
                        listener = request.callback;
                    }
                    // Without a listener the data is dropped, but the addMarker or finish call below
                    // still runs.
                    if (listener != null) {
                        JSONObject object = (JSONObject) data;
                        SplashActivity activity = (SplashActivity) listener.target;
                        // Store each ad unit's settings from the server config.
                        try {
                            // A missing ad_ids array, or a missing field read by getString, throws
                            // JSONException and ends the loop. Settings already written for
                            // earlier entries stay written.
                            JSONArray jsonArray = object.getJSONArray("ad_ids");
                            for (int index = 0; index < jsonArray.length(); index++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(index);
                                // Admob and Facebook entries are matched on ad_network and
                                // unit_type, and StartApp entries on ad_network only. The first
                                // match picks the keys written through savePreLoginString. An entry that
                                // matches no branch, such as Admob with another unit_type, is
                                // skipped.
                                if (jsonObject.getString("ad_network").equals("Admob")
                                        && jsonObject.getString("unit_type").equals("Banner")) {
                                    ResponseUtils.savePreLoginString(activity, "admob_banner_id", jsonObject.getString("placement_id"));
                                    ResponseUtils.savePreLoginString(activity, "admob_banner_priority", jsonObject.getString("priority"));
                                } else if (jsonObject.getString("ad_network").equals("Admob")
                                        && jsonObject.getString("unit_type").equals("Interstitial")) {
                                    // For example, an Admob Interstitial entry with placement_id,
                                    // priority and counter writes them under admob_inter_id,
                                    // admob_inter_priority and admob_inter_counter.
                                    ResponseUtils.savePreLoginString(activity, "admob_inter_id", jsonObject.getString("placement_id"));
                                    ResponseUtils.savePreLoginString(activity, "admob_inter_priority", jsonObject.getString("priority"));
                                    ResponseUtils.savePreLoginString(activity, "admob_inter_counter", jsonObject.getString("counter"));
                                } else if (jsonObject.getString("ad_network").equals("Admob")
                                        && jsonObject.getString("unit_type").equals("Native")) {
                                    ResponseUtils.savePreLoginString(activity, "admob_native_id", jsonObject.getString("placement_id"));
                                    ResponseUtils.savePreLoginString(activity, "admob_native_priority", jsonObject.getString("priority"));
                                } else if (jsonObject.getString("ad_network").equals("Admob")
                                        && jsonObject.getString("unit_type").equals("Appopen")) {
                                    ResponseUtils.savePreLoginString(activity, "admob_openapp_id", jsonObject.getString("placement_id"));
                                    ResponseUtils.savePreLoginString(activity, "admob_openapp_priority", jsonObject.getString("priority"));
                                } else if (jsonObject.getString("ad_network").equals("Admob")
                                        && jsonObject.getString("unit_type").equals("Rewarded")) {
                                    ResponseUtils.savePreLoginString(activity, "admob_reward_id", jsonObject.getString("placement_id"));
                                    ResponseUtils.savePreLoginString(activity, "admob_reward_priority", jsonObject.getString("priority"));
                                } else if (jsonObject.getString("ad_network").equals("StartAppBanner")) {
                                    // StartApp entries store their shows value under the network
                                    // name itself.
                                    ResponseUtils.savePreLoginString(activity, "StartAppBanner", jsonObject.getString("shows"));
                                } else if (jsonObject.getString("ad_network").equals("StartAppInterstitial")) {
                                    ResponseUtils.savePreLoginString(activity, "StartAppInterstitial", jsonObject.getString("shows"));
                                    ResponseUtils.savePreLoginString(activity, "StartAppInterstitial_counter", jsonObject.getString("counter"));
                                } else if (jsonObject.getString("ad_network").equals("StartAppRewarded")) {
                                    ResponseUtils.savePreLoginString(activity, "StartAppRewarded", jsonObject.getString("shows"));
                                } else if (jsonObject.getString("ad_network").equals("Facebook")
                                        && jsonObject.getString("unit_type").equals("Banner")) {
                                    ResponseUtils.savePreLoginString(activity, "fb_banner_id", jsonObject.getString("placement_id"));
                                    ResponseUtils.savePreLoginString(activity, "fb_banner_priority", jsonObject.getString("priority"));
                                } else if (jsonObject.getString("ad_network").equals("Facebook")
                                        && jsonObject.getString("unit_type").equals("Interstitial")) {
                                    ResponseUtils.savePreLoginString(activity, "fb_inter_id", jsonObject.getString("placement_id"));
                                    ResponseUtils.savePreLoginString(activity, "fb_inter_priority", jsonObject.getString("priority"));
                                    ResponseUtils.savePreLoginString(activity, "fb_inter_counter", jsonObject.getString("counter"));
                                } else if (jsonObject.getString("ad_network").equals("Facebook")
                                        && jsonObject.getString("unit_type").equals("Native")) {
                                    ResponseUtils.savePreLoginString(activity, "fb_native_id", jsonObject.getString("placement_id"));
                                    ResponseUtils.savePreLoginString(activity, "fb_native_priority", jsonObject.getString("priority"));
                                } else if (jsonObject.getString("ad_network").equals("Facebook")
                                        && jsonObject.getString("unit_type").equals("Rewarded")) {
                                    ResponseUtils.savePreLoginString(activity, "fb_reward_id", jsonObject.getString("placement_id"));
                                    ResponseUtils.savePreLoginString(activity, "fb_reward_priority", jsonObject.getString("priority"));
                                }
                            }
                        } catch (JSONException jsonException) {
                            // A parse failure shows a short toast on the activity and prints the
                            // trace; it is not retried.
                            Toast.makeText(activity, "Json Exception", Toast.LENGTH_SHORT).show();
                            jsonException.printStackTrace();
                        }
                    }
                } else {
                    ((Request) this.target).showWaitingToast();
                }
                // response.intermediate picks the stage: true calls addMarker with
                // intermediate-response, and false calls finish with done.
                if (response.intermediate) {
                    ((Request) this.target).addMarker("intermediate-response");
                } else {
                    ((Request) this.target).finish("done");
                }
                Runnable runnable = (Runnable) this.extra;
                // extra is optional for this kind and runs last, on the same thread.
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 6:
                List list = (List) this.target;
                Y_2 operation = (Y_2) this.payload;
                // Only an operation still in the list is removed and passed on, so running this
                // twice for the same operation on one thread calls du.a once.
                if (list.contains(operation)) {
                    list.remove(operation);
                    ((j0.h_2) this.extra).getClass();
                    // The getClass() call above throws if extra is null, so du.a is reached only
                    // with a non-null extra.
                    du.a(operation.c.E, operation.a);
                    return;
                }
                return;
            case 7:
                ((k4.g_2) this.extra).getClass();
                // The WebView and string go to the static k4.g_2.evaluateJavascript; extra is only
                // checked for null by getClass().
                k4.g_2.evaluateJavascript(((WebView) this.target), ((String) this.payload));
                return;
            case 8:
                V9 callback = ((l2.k_2) this.target).callback;
                // When target.callback is null, the payload and map are dropped silently.
                if (callback != null) {
                    callback.a((String) this.payload, (Map) this.extra);
                    return;
                }
                return;
            case 9:
                n_2 cache = (n_2) this.target;
                cache.getClass();
                // The cache key is whether the WebView accepts third-party cookies. It is false
                // when payload is not a WebView or no CookieManager is returned.
                boolean acceptsThirdParty = false;
                Object view = this.payload;
                if (view instanceof WebView) {
                    i2.j.instance.utils.getClass();
                    CookieManager cookieManager = A3.e_2.getCookieManager();
                    if (cookieManager != null) {
                        acceptsThirdParty = cookieManager.acceptThirdPartyCookies((WebView) view);
                    }
                }
                Boolean cookieKey = acceptsThirdParty;
                p_2 cached = (p_2) cache.entries.get(cookieKey);
                Pair pair = (Pair) this.extra;
                if (cached != null) {
                    i2.j.instance.clock.getClass();
                    // An entry is served only while expiresAt is later than now. With expiresAt 5000 ms
                    // ahead it goes to cache.serve with true. When expiresAt equals the current time
                    // it is treated as expired.
                    if (cached.expiresAt > System.currentTimeMillis()) {
                        cache.serve(cached, pair, true);
                        return;
                    }
                }
                // An absent or expired entry leaves the pair queued in cache.waiting under the same
                // key, with the list created on first use.
                List waiting = (List) cache.waiting.get(cookieKey);
                if (waiting == null) {
                    waiting = new ArrayList();
                    cache.waiting.put(cookieKey, waiting);
                }
                waiting.add(pair);
                return;
            case 10:
                t2.a_2 loader = (t2.a_2) this.target;
                loader.getClass();
                i2.j.instance.utils.getClass();
                // The payload Bundle is changed in place. accept_3p_cookie is set, false when no
                // CookieManager is returned, before the Bundle goes through AdRequest.Builder's
                // addNetworkExtrasBundle into the AdRequest passed to QueryInfo.generate with
                // loader.context and extra.
                CookieManager adCookieManager = A3.e_2.getCookieManager();
                ((Bundle) this.payload).putBoolean("accept_3p_cookie", adCookieManager != null ? adCookieManager.acceptThirdPartyCookies(loader.webView) : false);
                QueryInfo.generate(loader.context, new AdRequest(new AdRequest.Builder().addNetworkExtrasBundle((Bundle) this.payload)), (QueryInfoGenerationCallback) this.extra);
                return;
            default:
                nm reporter = (nm) this.target;
                reporter.getClass();
                // The entries added below go into this copy, so reporter.commonParams itself is not changed.
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(reporter.commonParams);
                if (!TextUtils.isEmpty("action")) {
                    // The action entry is added only when payload is non-empty.
                    String action = (String) this.payload;
                    if (!TextUtils.isEmpty(action)) {
                        concurrentHashMap.put("action", action);
                    }
                }
                int i = 0;
                while (true) {
                    Object pairs = this.extra;
                    if (i < ((Pair[]) pairs).length) {
                        Pair entry = ((Pair[]) pairs)[i];
                        String key = (String) entry.first;
                        String value = (String) entry.second;
                        // Pairs with a null or empty key or value are skipped. A later pair
                        // overwrites an earlier one, or the action entry, with the same key:
                        // [(a,1), (b,), (a,2)] leaves a=2 and no b.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            concurrentHashMap.put(key, value);
                        }
                        i++;
                    } else {
                        // The loop ends when i reaches the length of extra, which must be a Pair
                        // array. The built map is then passed to reporter.report with false.
                        reporter.report(concurrentHashMap, false);
                        return;
                    }
                }
        }
    }
}

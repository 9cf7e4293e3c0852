/*
 * Builds one Volley-style request whose URL, method 0, retry timeout and listeners are fixed at
 * construction, and turns its response body into a JSONObject paired with a cache entry built by
 * ResponseUtils. Listener access is guarded by mLock: setResponseListener stores the listener, and
 * the two notify methods read it under the lock but call it after releasing it. Once a
 * RequestQueue is attached, finish removes the request from the queue's current set and signals a
 * queue event. Queue ordering comes from compareTo, which needs sequence set on both requests.
 */
package app.net.request;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkRequestCompleteListener;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.VolleyLog.MarkerLog;

import app.net.util.ResponseUtils;
import app.wallpapers.ui.MultiActionDispatcher;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import b1.g_2;
import b1.i_2;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SplashActivity;
import com.google.android.gms.internal.ads.du;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class Request implements Comparable {
    public final String url;
    public final MultiActionDispatcher errorListener;
    public final int trafficStatsTag;
    public final MarkerLog markerLog;
    public final Object listenerLock;
    public final DefaultRetryPolicy retryPolicy;
    public final int method;
    public final MultiActionDispatcher callback;
    /**
     * Guarded by mLock; while it is null the notify methods do nothing.
     */
    public NetworkRequestCompleteListener responseListener;
    public final boolean shouldCache;
    public boolean canceled;
    public Cache.Entry cacheEntry;
    /**
     * Null until the request is attached to a queue; finish and onProgressUpdate skip all queue
     * work while it is null.
     */
    public RequestQueue requestQueue;
    /**
     * Null after construction; compareTo unboxes it, so it must be assigned before the request is
     * compared.
     */
    public Integer sequence;
    public final String body;
    public final Object mLock;

    public Request(MultiActionDispatcher listener, MultiActionDispatcher errorListener) {
        // markerLog exists only when MarkerLog.ENABLED is set. Every use checks the same flag.
        markerLog = MarkerLog.ENABLED ? new MarkerLog() : null;
        mLock = new Object();

        shouldCache = true;
        canceled = false;
        cacheEntry = null;
        sequence = null;
        body = null;
        method = 0; //request method

        this.url = "https://config.example/app/config.php";
        this.errorListener = errorListener;
        // Only the timeout field is written, so the first attempt waits 2500 ms while the other
        // retry settings keep the no-argument constructor's values.
        DefaultRetryPolicy policy = new DefaultRetryPolicy();
        policy.mCurrentTimeoutMs = 2500;
        retryPolicy = policy;
        // hostHash stays 0 when the URL is empty, does not parse, or has no host, so
        // trafficStatsTag is 0 in those cases.
        int hostHash = 0;
        if (!TextUtils.isEmpty(this.url)) {
            Uri uri = Uri.parse(this.url);
            if (uri != null) {
                String urlHost = uri.getHost();
                if (urlHost != null) {
                    hostHash = urlHost.hashCode();
                }
            }
        }
        trafficStatsTag = hostHash;
        listenerLock = new Object();
        callback = listener;
    }

    public final void addMarker(String tag) {
        if (MarkerLog.ENABLED) {
            markerLog.add(tag, Thread.currentThread().getId());
        }
    }

    /**
     * The error listener's target must be a SplashActivity because it is cast without a check;
     * with no error listener nothing is shown.
     */
    public final void showWaitingToast() {
        MultiActionDispatcher listener;
        synchronized (mLock) {
            listener = this.errorListener;
        }
        if (listener != null) {
            SplashActivity activity = (SplashActivity) listener.target;
            Toast.makeText(activity, "Please stay with us, trying more to get info", Toast.LENGTH_SHORT).show();
        }
    }

    public final void finish(final String tag) {
        if (requestQueue != null) {
            RequestQueue requestQueue = this.requestQueue;
            // The request leaves the current set before the listener check and the queue event, so
            // both see the queue without it.
            synchronized (requestQueue.mCurrentRequests) {
                requestQueue.mCurrentRequests.remove(this);
            }

            synchronized (requestQueue.mFinishedListeners) {
                Iterator iterator = requestQueue.mFinishedListeners.iterator();
                // no finished listener is expected; a registered one makes this throw
                if (iterator.hasNext()) {
                    du.x(iterator.next());
                    throw null;
                }
            }

            requestQueue.sendRequestEvent();
        }

        // Off the main thread the final marker is posted to the main looper together with the
        // thread id captured here; on the main thread it is added and the log is closed at once.
        if (MarkerLog.ENABLED) {
            final long threadId = Thread.currentThread().getId();
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler mainThread = new Handler(Looper.getMainLooper());
                mainThread.post(new i_2(this, tag, threadId, 0));
            } else {
                this.markerLog.add(tag, threadId);
                this.markerLog.finish(this.toString());
            }
        }

    }

    @Override
    public final int compareTo(Object other) {
        Request otherRequest = (Request) other;
        // A lower sequence sorts first; sequences 3 and 7 give -4, so the request numbered 3 comes
        // first.
        return this.sequence.intValue() - otherRequest.sequence.intValue();
    }

    public final byte[] getBody() {
        try {
            // body is final and set to null by the constructor, so this returns null.
            return this.body == null ? null : this.body.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("Volley", VolleyLog.buildMessage("Unsupported Encoding while trying to get the bytes of %s using %s", this.body, "utf-8"));
            return null;
        }
    }

    public final String getCacheKey() {
        String key = this.url;
        int requestMethod = this.method;
        // Method 0 or -1 leaves the key as the bare URL; any other method is prefixed, so method 1
        // gives "1-" followed by the URL.
        if (requestMethod != 0 && requestMethod != -1) {
            key = Integer.toString(requestMethod) + "-" + key;
        }

        return key;
    }

    public final boolean isCanceled() {
        synchronized (this.mLock) {
            return this.canceled;
        }
    }

    /**
     * Only acquires and releases mLock, with no other effect.
     */
    public final void touchLock() {
        synchronized (this.mLock) {
        }
    }

    public final void notifyDeliveryFinished() {
        NetworkRequestCompleteListener listener;
        // The listener is copied under the lock and invoked after the lock is released, so
        // listener code does not run while holding mLock.
        synchronized (this.mLock) {
            listener = this.responseListener;
        }
        if (listener != null) {
            listener.onNoUsableResponseReceived(this);
        }
    }

    public final void notifyResponseDelivered(g_2 success) {
        NetworkRequestCompleteListener listener;
        synchronized (this.mLock) {
            listener = this.responseListener;
        }
        if (listener != null) {
            listener.onResponseReceived(this, success);
        }
    }

    public final g_2 parseNetworkResponse(g_2 response) {
        try {
            // The body bytes in b are decoded with the charset named in the headers in c,
            // defaulting to utf-8, and the text must be a JSON object, not an array.
            String json = new String((byte[]) response.b, ResponseUtils.parseCharset((Map) response.c));
            return new g_2(new JSONObject(json), ResponseUtils.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            g_2 errorResponse = new g_2(new VolleyError(2, e));
            return errorResponse;

        } catch (JSONException e) {
            g_2 errorResponse = new g_2(new VolleyError(2, e));
            return errorResponse;
        }
    }

    public final void onProgressUpdate(int event) {
        // Only signals the attached queue and does nothing when no queue is set.
        RequestQueue queue = this.requestQueue;
        if (queue != null) {
            queue.sendRequestEvent();
        }

    }

    public final void setResponseListener(NetworkRequestCompleteListener listener) {
        synchronized (this.mLock) {
            this.responseListener = listener;
        }
    }

    @Override
    public final String toString() {
        // Shows trafficStatsTag in hex, so a host hash of 255 prints as 0xff.
        String status = "0x" + Integer.toHexString(this.trafficStatsTag);
        this.touchLock();
        return "[ ] " + this.url + " " + status + " " + r0.a_2.F(2) + " " + this.sequence;
    }
}

// Stand-in for Volley's RequestQueue with its network dispatcher and delivery: one worker thread takes
// the queued requests in sequence order, sends each over HTTP, hands the bytes and headers to Request.parseNetworkResponse and
// posts TaskRunnable kind 5 to the main thread with the parsed response, or with an error response when the send fails.
// Setting: the system property "config.host" (e.g. http://127.0.0.1:8765), when set, replaces the scheme, host and port of a
// request's URL, so the app's fixed config URL reaches configserver.ConfigServer on this machine.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import app.net.request.Request;

import b1.g_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import task.TaskRunnable;

public class RequestQueue {
    /** Requests queued and not yet finished. */
    public final HashSet<Request> mCurrentRequests = new HashSet<>();
    /** Request-finished listeners (none are registered by the app). */
    public final ArrayList<Object> mFinishedListeners = new ArrayList<>();
    private final AtomicInteger sequence = new AtomicInteger();
    private final PriorityBlockingQueue<Request> network = new PriorityBlockingQueue<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public RequestQueue() {
        Thread dispatcher = new Thread(() -> {
            while (true) {
                try {
                    dispatch(network.take());
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "Volley-network");
        dispatcher.setDaemon(true);
        dispatcher.start();
    }

    public Request add(Request request) {
        request.requestQueue = this;
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        request.sequence = sequence.incrementAndGet();
        request.addMarker("add-to-queue");
        network.add(request);
        return request;
    }

    /** Request event: no event listeners are registered, so there is no one to tell. */
    public void sendRequestEvent() {
    }

    private void dispatch(Request request) {
        g_2 response;
        try {
            String host = System.getProperty("config.host");
            URL url = new URL(request.url);
            HttpURLConnection connection = (HttpURLConnection) (host == null ? url : new URL(host + url.getFile())).openConnection();
            connection.setConnectTimeout(request.retryPolicy.mCurrentTimeoutMs);
            connection.setReadTimeout(request.retryPolicy.mCurrentTimeoutMs);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status);
            }
            byte[] data;
            try (InputStream in = connection.getInputStream()) {
                data = in.readAllBytes();
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            List<Map.Entry<String, String>> allHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    for (String value : header.getValue()) {
                        headers.put(header.getKey(), value);
                        allHeaders.add(new AbstractMap.SimpleEntry<>(header.getKey(), value));
                    }
                }
            }
            request.addMarker("network-http-complete");
            response = request.parseNetworkResponse(new g_2(data, headers, allHeaders));
            request.addMarker("network-parse-complete");
        } catch (IOException e) {
            response = new g_2(new VolleyError(1, e));
        }
        main.post(new TaskRunnable(request, response, null, 5));
        if (response.d == null) {
            request.notifyResponseDelivered(response);
        } else {
            request.notifyDeliveryFinished();
        }
    }
}

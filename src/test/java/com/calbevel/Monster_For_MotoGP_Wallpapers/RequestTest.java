/*
 * Tests the app's Volley-style Request: its cache key and queue ordering, the three outcomes of
 * parseNetworkResponse, and what finish and the response-listener notifications do. Each request
 * is built with two null constructor arguments. Fields are set directly, or by reflection, to
 * reach each case.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.*;
import app.net.request.Request;
import b1.g_2;
import com.android.volley.Cache;
import com.android.volley.NetworkRequestCompleteListener;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import java.io.UnsupportedEncodingException;
import java.util.*;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class RequestTest extends AppTestBase {
    private static final String URL = "https://config.example/app/config.php";

    @Test
    public void cacheKeyOrderingBodyAndText() throws Exception {
        // With the default method the cache key is the bare URL. Once method is 1, the key gains a
        // "1-" prefix.
        Request first = new Request(null, null);
        assertEquals(URL, first.getCacheKey());
        java.lang.reflect.Field method = Request.class.getField("method");
        method.setAccessible(true);
        method.setInt(first, 1);
        assertEquals("1-" + URL, first.getCacheKey());
        // This request sends no body.
        assertNull(first.getBody());
        Request second = new Request(null, null);
        first.sequence = 2;
        second.sequence = 1;
        // Sorting uses the request's ordering, which here puts the lower sequence first: second
        // (1) before first (2).
        List<Request> queue = new ArrayList<>(Arrays.asList(first, second));
        Collections.sort(queue);
        assertSame(second, queue.get(0));
        // toString format: "[ ] ", the URL, "0x" plus the hex of the host's hashCode, the
        // priority, then the sequence number.
        assertEquals("[ ] " + URL + " 0x" + Integer.toHexString("config.example".hashCode()) + " NORMAL 2", first.toString());
    }

    @Test
    public void parseNetworkResponseGivesResultWithCacheEntryOrError() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        // max-age=60 makes the cache entry's softTtl land in the future.
        headers.put("Cache-Control", "max-age=60");
        Request request = new Request(null, null);
        // On success the test reads the parsed JSONObject from b and the cache entry from c, with
        // d null. On failure d holds a VolleyError whose cause is the underlying exception.
        g_2 ok = request.parseNetworkResponse(new g_2("{\"ad_ids\":[]}".getBytes(), headers, List.of()));
        assertNull(ok.d);
        assertTrue(((JSONObject) ok.b).has("ad_ids"));
        assertTrue(((Cache.Entry) ok.c).softTtl > System.currentTimeMillis());
        g_2 badJson = request.parseNetworkResponse(new g_2("not json".getBytes(), headers, List.of()));
        assertTrue(((VolleyError) badJson.d).getCause() instanceof JSONException);
        // An unknown charset name makes decoding fail with UnsupportedEncodingException rather
        // than falling back.
        headers.put("Content-Type", "application/json; charset=nope");
        g_2 badCharset = request.parseNetworkResponse(new g_2("{}".getBytes(), headers, List.of()));
        assertTrue(((VolleyError) badCharset.d).getCause() instanceof UnsupportedEncodingException);
    }

    @Test
    public void finishLeavesTheQueuesCurrentSetAndLogsMarkersAndListenerIsTold() {
        // Marker logging is switched on so addMarker and finish record entries. The finally block
        // switches it off so other tests keep the default.
        VolleyLog.MarkerLog.ENABLED = true; // marker logging on
        Request request = new Request(null, null);
        RequestQueue queue = new RequestQueue();
        request.requestQueue = queue;
        // The request is put into the queue's current set by hand so the test can check that
        // finish removes it.
        queue.mCurrentRequests.add(request);
        try {
            request.addMarker("add");
            request.finish("done");
        } finally {
            VolleyLog.MarkerLog.ENABLED = false;
        }
        assertFalse(queue.mCurrentRequests.contains(request));
        // Two markers are expected, "add" and "done".
        assertEquals(2, request.markerLog.markers.size());

        List<Object> told = new ArrayList<>();
        request.setResponseListener(new NetworkRequestCompleteListener() {
            public void onNoUsableResponseReceived(Request r) { told.add(r); }
            public void onResponseReceived(Request r, g_2 response) { told.add(response); }
        });
        g_2 ok = new g_2(new byte[0], null, null);
        // Delivery is reported before completion, so the listener records the response first and
        // the request second.
        request.notifyResponseDelivered(ok);
        request.notifyDeliveryFinished();
        assertEquals(List.of(ok, request), told);
    }
}

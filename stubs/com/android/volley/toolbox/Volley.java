// Stand-in for Volley's Volley.newRequestQueue: gives the network stand-in's queue.
package com.android.volley.toolbox;

public final class Volley {
    public static com.android.volley.RequestQueue newRequestQueue(android.content.Context context) {
        return new com.android.volley.RequestQueue();
    }
}

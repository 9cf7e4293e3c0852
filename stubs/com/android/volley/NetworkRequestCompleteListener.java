// Stand-in for Volley's Request.NetworkRequestCompleteListener.
package com.android.volley;

import app.net.request.Request;

import b1.g_2;

/**
 * Top level here, whereas Volley declares this interface nested inside Request.
 */
public interface NetworkRequestCompleteListener {
    void onNoUsableResponseReceived(Request request);

    void onResponseReceived(Request request, g_2 response);
}

// Stand-in for AdMob's QueryInfo: generate makes query info for a request and tells the callback.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class QueryInfo {
    public static void generate(Context context, AdRequest request, QueryInfoGenerationCallback callback) {
        callback.onSuccess(request);
    }
}

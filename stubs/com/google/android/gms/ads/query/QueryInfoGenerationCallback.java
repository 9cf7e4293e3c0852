// Stand-in for AdMob's QueryInfoGenerationCallback: onSuccess is told the request query info was made for.
package com.google.android.gms.ads.query;

import com.google.android.gms.ads.AdRequest;

public interface QueryInfoGenerationCallback {
    void onSuccess(AdRequest request);
}

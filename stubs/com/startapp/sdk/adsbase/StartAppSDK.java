// Stand-in for StartApp's StartAppSDK: init keeps the app id that its ads need.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    static String appId = "";

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId == null ? "" : appId;
    }
}

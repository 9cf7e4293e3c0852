// Stand-in for AdMob's MobileAds: initialize (obfuscated a) reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;

import sdkinit.InitListener;
import sdkinit.InitStatus;

public class MobileAds {
    public static void a(Context context, InitListener listener) {
        listener.onInitialized(new InitStatus());
    }
}

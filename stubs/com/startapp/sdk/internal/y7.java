// Stand-in for a StartApp internal (obfuscated y7): keeps the value it is handed.
package com.startapp.sdk.internal;

import com.google.android.gms.internal.ads.ka;

public class y7 {
    public ka value;

    public static void a(y7 target, ka value) {
        target.value = value;
    }
}

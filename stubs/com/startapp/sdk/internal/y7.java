// Stand-in for a StartApp internal (obfuscated y7): keeps the value it is handed.
package com.startapp.sdk.internal;

import com.google.android.gms.ads.rewarded.RewardItem;

public class y7 {
    public RewardItem value;

    public static void a(y7 target, RewardItem value) {
        target.value = value;
    }
}

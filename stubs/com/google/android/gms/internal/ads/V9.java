// Stand-in for an AdMob event callback (obfuscated V9): a receives an event name and its parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface V9 {
    void a(String name, Map<String, String> params);
}

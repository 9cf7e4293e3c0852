// Stand-in for AdMob's ad event reporter (obfuscated nm): commonParams holds the entries common to every event; report(map,
// flag) reports one event's map, kept in reported.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class nm {
    public final Map<String, String> commonParams = new ConcurrentHashMap<>();
    public final List<Map<String, String>> reported = new CopyOnWriteArrayList<>();

    public void report(Map<String, String> event, boolean immediate) {
        reported.add(event);
    }
}

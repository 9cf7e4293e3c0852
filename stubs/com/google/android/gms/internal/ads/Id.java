// Stand-in for AdMob's executor holder (obfuscated Id): executor is the background executor (one daemon thread).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Id {
    public static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
}

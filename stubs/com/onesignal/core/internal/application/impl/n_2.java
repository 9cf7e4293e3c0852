// Stand-in for a OneSignal application-service internal (obfuscated n_2): b wakes the waiter.
package com.onesignal.core.internal.application.impl;

public class n_2 {
    public static void b(com.onesignal.common.threading.j waiter) {
        waiter.woken = true;
    }
}

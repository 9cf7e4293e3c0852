// Stand-in for OneSignal's purchase tracker internal (obfuscated h_2): a counts the purchase checks run.
package com.onesignal.core.internal.purchases.impl;

public class h_2 {
    public int checks;

    public static void a(h_2 tracker) {
        tracker.checks++;
    }
}

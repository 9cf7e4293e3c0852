// Stand-in for a OneSignal threading internal (obfuscated j): a waiter that can be woken.
package com.onesignal.common.threading;

public class j {
    public boolean woken;
}

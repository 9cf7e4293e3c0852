// Stand-in for an AdMob client flag (obfuscated p7): defaultValue is its default value.
package com.google.android.gms.internal.ads;

public class p7 {
    public final Object defaultValue;

    public p7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

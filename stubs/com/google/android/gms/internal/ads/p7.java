// Stand-in for an AdMob client flag (obfuscated p7): b is its default value.
package com.google.android.gms.internal.ads;

public class p7 {
    public final Object b;

    public p7(Object defaultValue) {
        this.b = defaultValue;
    }
}

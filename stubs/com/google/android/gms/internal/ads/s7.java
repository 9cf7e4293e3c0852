// Stand-in for AdMob's flag holder (obfuscated s7): o6 switches ad event reporting (off by default).
package com.google.android.gms.internal.ads;

public final class s7 {
    public static final p7 o6 = new p7(Boolean.FALSE);
}

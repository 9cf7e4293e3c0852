// Stand-in for AdMob's RewardItem (obfuscated ka).
package com.google.android.gms.internal.ads;

public class ka {
}

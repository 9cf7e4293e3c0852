// Stand-in for AdMob's signal request (obfuscated kt): r forces signal type 2, requestParcel is the ad request parcel.
package com.google.android.gms.internal.ads;

import j2.U0_2;

public class kt {
    public boolean r;
    public U0_2 requestParcel;
}

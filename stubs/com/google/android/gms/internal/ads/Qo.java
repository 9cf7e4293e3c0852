// Stand-in for an AdMob internal (obfuscated Qo): holds the result handler in resultHandler.
package com.google.android.gms.internal.ads;

public class Qo {
    public Object resultHandler;
}

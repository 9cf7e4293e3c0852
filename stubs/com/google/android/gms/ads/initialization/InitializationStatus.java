// Stand-in for AdMob's InitializationStatus.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

// Stand-in for AdMob's AdError: getMessage is the message.
package com.google.android.gms.ads;

public class AdError {
    public String message;

    public String getMessage() {
        return message;
    }
}

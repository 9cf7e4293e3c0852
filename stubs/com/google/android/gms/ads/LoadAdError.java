// Stand-in for AdMob's LoadAdError: getMessage is the message.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

// Stand-in for AdMob's AdRequest, with its Builder (addNetworkExtrasBundle adds network extras).
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = builder.extras;
    }

    public static class Builder {
        public final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Bundle bundle) {
            extras.putAll(bundle);
            return this;
        }
    }
}

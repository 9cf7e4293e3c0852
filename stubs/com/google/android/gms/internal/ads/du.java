// Stand-in for R8-merged statics (obfuscated du): x null-checks a Volley request-finished listener; a applies a fragment
// operation's final state (a View visibility) to its view.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Objects;

public final class du {
    public static void x(Object listener) {
        Objects.requireNonNull(listener);
    }

    public static void a(View view, int state) {
        view.setVisibility(state);
    }
}

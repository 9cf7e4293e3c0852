// Stand-in for R8-merged statics under com.bumptech.glide.c_2 (not Glide): w = Kotlin listOf(element) (WorkManager).
package com.bumptech.glide;

public final class c_2 {
    /** Volley's newRequestQueue. */
    public static com.android.volley.RequestQueue x(android.content.Context context) {
        return new com.android.volley.RequestQueue();
    }

    public static Iterable w(Object element) {
        return java.util.Collections.singletonList(element);
    }
}

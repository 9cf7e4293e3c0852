// Stand-in for R8-merged statics under com.bumptech.glide.c_2 (not Glide): w = Kotlin listOf(element) (WorkManager).
package com.bumptech.glide;

public final class c_2 {
    public static Iterable w(Object element) {
        return java.util.Collections.singletonList(element);
    }
}

// Stand-in for a StartApp internal task (obfuscated z7): records that it ran.
package com.startapp.sdk.internal;

public class z7 {
    public boolean ran;

    public static void a(z7 task) {
        task.ran = true;
    }
}

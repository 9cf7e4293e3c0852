// Stand-in for a StartApp internal (obfuscated ma): keeps the error it is handed.
package com.startapp.sdk.internal;

public class ma {
    public Throwable error;

    public static Object a(ma target, Throwable error) {
        target.error = error;
        return null;
    }
}

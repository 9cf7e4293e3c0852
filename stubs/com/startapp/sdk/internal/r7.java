// Stand-in for a StartApp internal callback interface (obfuscated r7).
package com.startapp.sdk.internal;

public interface r7 {
    Object a(Object value);
}

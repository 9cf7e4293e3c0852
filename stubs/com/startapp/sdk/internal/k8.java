// Stand-in for a StartApp internal task (obfuscated k8): records that it ran.
package com.startapp.sdk.internal;

public class k8 {
    public boolean ran;

    public void c() {
        ran = true;
    }
}

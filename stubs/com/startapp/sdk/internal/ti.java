// Stand-in for a StartApp internal task (obfuscated ti): records that it ran.
package com.startapp.sdk.internal;

public class ti {
    public boolean ran;

    public void a() {
        ran = true;
    }
}

// Stand-in for OneSignal's OneSignalImp: a plain push SDK that only records its start.
package com.onesignal.internal;

import android.content.Context;

public class OneSignalImp {
    public Context context;
    public String appId;

    public void initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }
}

// Stand-in for R8-merged AndroidX lambdas (obfuscated xy): kind 7 marks the activity token being recreated
// (ActivityRecreator), 8 unregisters those lifecycle callbacks, 14 hands a RequestExecutor result to its Consumer.
package com.google.android.gms.internal.ads;

import android.app.Application;

import androidx.core.util.Consumer;

public final class xy implements Runnable {
    private final Object a;
    private final int kind;
    private final Object c;

    public xy(Object a, int kind, Object c) {
        this.a = a;
        this.kind = kind;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((recreate.ActivityCallbacks) a).currentlyRecreatingToken = c;
                break;
            case 8:
                ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) c);
                break;
            default:
                ((Consumer) a).accept(c);
        }
    }
}

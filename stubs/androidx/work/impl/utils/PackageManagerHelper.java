// Stand-in for WorkManager's PackageManagerHelper: setComponentEnabled enables or disables a component of this app.
package androidx.work.impl.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageManagerHelper {
    public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}

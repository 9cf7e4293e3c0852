// Stand-in for Kotlin's JDK7PlatformImplementations.ReflectSdkVersion, a private object of
// kotlin-stdlib: sdkVersion is the Android API level (null off Android).
package kotlinplatform;

import android.os.Build;

public final class ReflectSdkVersion {
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;
}

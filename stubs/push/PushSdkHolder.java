// Stand-in for the OneSignal facade: a lazy holder of the SDK instance.
package push;

import com.onesignal.internal.OneSignalImp;

public final class PushSdkHolder {
    public static final PushSdkHolder instance = new PushSdkHolder();
    private Object value;

    public synchronized Object getValue() {
        if (value == null) {
            value = new OneSignalImp();
        }
        return value;
    }
}

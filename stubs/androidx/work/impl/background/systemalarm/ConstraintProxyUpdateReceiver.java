// Stand-in for WorkManager's ConstraintProxyUpdateReceiver: TAG is its log tag.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static final String TAG = "WM-ConstrntProxyUpdtRecvr";
}

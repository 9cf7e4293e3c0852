// Stand-in for WorkManager's ConstraintProxy.StorageNotLowProxy, named as the code imports it; used as a component class.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$StorageNotLowProxy {
}

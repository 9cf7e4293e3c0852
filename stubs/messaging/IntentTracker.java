// Stand-in for Firebase Messaging's WakeLockHolder: remembers the intents whose processing has finished.
package messaging;

import android.content.Intent;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class IntentTracker {
    public static final Set<Intent> handled = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public static void markHandled(Intent intent) {
        handled.add(intent);
    }
}

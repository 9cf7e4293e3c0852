// Stand-in for Firebase Messaging's TopicsSubscriber: pending topic operations and the sync-scheduled flag.
package messaging;

import java.util.ArrayDeque;

public class TopicSync {
    public final TopicStore topicStore = new TopicStore();
    public boolean syncScheduled;
    public long syncDelay = -1;

    public synchronized void scheduleSync(long delaySeconds) {
        syncDelay = delaySeconds;
        syncScheduled = true;
    }

    public static class TopicStore {
        public final ArrayDeque<String> operations = new ArrayDeque<>();

        public synchronized String peekNext() {
            return operations.peek();
        }
    }
}

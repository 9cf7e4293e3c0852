// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest: the intent and the task finished for it.
package messaging;

import android.content.Intent;

public class ServiceIntentTask {
    public final Intent intent;
    public final tasks.TaskResult completion = new tasks.TaskResult();

    public ServiceIntentTask(Intent intent) {
        this.intent = intent;
    }
}

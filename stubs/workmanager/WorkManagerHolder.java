// Stand-in for WorkManager's WorkManagerImpl: the work-spec table, the constraint trackers and its Processor.
package workmanager;

import android.content.Context;

import androidx.work.impl.Processor;

import app.net.util.EmojiMetadataRepo;
import app.net.util.WorkRecord;

import java.util.HashMap;
import java.util.Map;

public class WorkManagerHolder {
    private static WorkManagerHolder instance;
    public final Database database = new Database();
    public final EmojiMetadataRepo trackers = new EmojiMetadataRepo(null, null);
    public Processor processor;

    public static synchronized WorkManagerHolder getInstance(Context context) {
        // Ignores context and builds a bare holder; WorkManager instead throws when never
        // initialized.
        if (instance == null) {
            instance = new WorkManagerHolder();
        }
        return instance;
    }

    public static class Database {
        public final Map<String, WorkRecord> records = new HashMap<>();

        public Database workRecordDao() {
            return this;
        }

        public synchronized WorkRecord getRecord(String id) {
            return records.get(id);
        }
    }
}

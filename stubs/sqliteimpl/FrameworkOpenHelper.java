// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper: holds the settings the database is opened with.
package sqliteimpl;

import android.content.Context;

public class FrameworkOpenHelper implements sqlite.OpenHelper {
    public final String name;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public FrameworkOpenHelper(Context context, String name, dbcallback.OpenHelperCallback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.name = name;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}

// Stand-in for Firebase Messaging's SharedPreferencesQueue: queued strings saved under one key with a separator.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PrefsStringWriter {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PrefsStringWriter(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}

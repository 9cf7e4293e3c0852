/*
 * Turns a theme preference's new value into an AppCompat night mode by position: the entry at
 * index i of values selects MODES[i], which is set as the default mode for the whole app.
 */
package handlers;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

/** Applies the chosen theme at once; returning true lets the preference store the value. */
public final class ThemeChangeListener implements Preference.OnPreferenceChangeListener {
    /**
     * The order here has to match the order of the values array; values needs at least four
     * entries or the loop throws.
     */
    private static final int[] MODES = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY};

    public final String[] values;

    public ThemeChangeListener(Object owner, int kind, String[] values) {
        this.values = values;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // A value that matches no entry changes nothing, yet true is still returned and the value
        // is stored.
        for (int i = 0; i < MODES.length; i++) {
            if (values[i].equals(newValue)) {
                AppCompatDelegate.setDefaultNightMode(MODES[i]);
            }
        }
        return true;
    }
}

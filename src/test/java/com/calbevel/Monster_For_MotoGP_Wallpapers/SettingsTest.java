/*
 * Tests the theme ListPreference in SettingsActivity and how MainApplication.onCreate turns the
 * stored "theme" value into AppCompatDelegate's default night mode. That mode is process-wide
 * static state, so resetNightMode puts it back to follow-system after each test.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTestBase {

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void choosingDarkSwitchesAndKeepsTheNightMode() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SettingsActivity screen = launch(SettingsActivity.class, null).get();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.settings);
        ListPreference theme = fragment.findPreference("theme");
        // Entries come from options_theme_29, and with nothing stored the value is "system".
        assertArrayEquals(app.getResources().getStringArray(R.array.options_theme_29), theme.getEntries());
        assertEquals("system", theme.getValue());

        theme.performClick();
        idleMain();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog marks row 2, the current "system". Clicking row 1 must switch to
        // MODE_NIGHT_YES and store "dark".
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 1, 1); // "Dark"
        idleMain();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("dark", PreferenceManager.getDefaultSharedPreferences(app).getString("theme", null));

        // The mode is reset before onCreate so only the stored "dark" can bring MODE_NIGHT_YES
        // back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        app.onCreate(); // the next start
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A navigation click finishes the settings screen.
        CategoriesTest.clickNavigation(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachStoredThemeGivesItsModeAtStart() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        String[] values = app.getResources().getStringArray(R.array.values_theme_29);
        // modes[i] is the mode expected for values_theme_29[i]. For example, index 1 ("dark" in
        // the test above) maps to MODE_NIGHT_YES and index 2 ("system") to
        // MODE_NIGHT_FOLLOW_SYSTEM.
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES,
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY};
        for (int i = 0; i < values.length; i++) {
            prefs.edit().putString("theme", values[i]).commit();
            // Setting UNSPECIFIED before each start keeps the previous iteration's mode from
            // passing the check.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            app.onCreate();
            assertEquals(values[i], modes[i], AppCompatDelegate.getDefaultNightMode());
        }
    }
}

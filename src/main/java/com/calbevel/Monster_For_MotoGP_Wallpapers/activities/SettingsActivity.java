/*
 * Shows the preference screen and prepares its theme list. The activity swaps a SettingsFragment
 * into the settings container and makes the toolbar's navigation icon go back. The fragment loads
 * the preferences resource and picks the theme labels and values for the device's Android version.
 * It then selects the entry that matches the current default night mode and passes later theme
 * changes to ThemeChangeListener.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers.activities;

import androidx.appcompat.app.ActionBar;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.calbevel.Monster_For_MotoGP_Wallpapers.R;

import handlers.ThemeChangeListener;

/**
 * SettingsActivity displays the app's settings, such as the theme.
 */
public class SettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Using replace rather than add means the container holds a single SettingsFragment even
        // when onCreate runs again after recreation.
        transaction.replace(R.id.settings, new SettingsFragment());
        transaction.commit();

        // Set custom toolbar
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the activity has no action bar, so the up arrow is
        // only enabled when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The layout must contain a view with id toolbar; otherwise findViewById returns null and
        // the next line throws.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);

            String[] themeValues29 = getResources().getStringArray(R.array.values_theme_29);
            String[] themeValues = getResources().getStringArray(R.array.values_theme);
            String[] themeOptions21 = getResources().getStringArray(R.array.options_theme_21);
            String[] themeOptions29 = getResources().getStringArray(R.array.options_theme_29);
            // findPreference returns null if the preferences resource has no preference keyed
            // "theme", which would make the calls below throw.
            ListPreference themePreference = findPreference("theme");

            // Android 10 (Q) and later get the _29 labels and values; older versions get
            // options_theme_21 paired with values_theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                themePreference.setEntries(themeOptions29);
                themePreference.setEntryValues(themeValues29);
            } else {
                themePreference.setEntries(themeOptions21);
                themePreference.setEntryValues(themeValues);
            }

            // The selected value is taken from values_theme_29 in every branch: index 0 for NO, 1
            // for YES, 2 for following the system and 3 for auto battery. A mode outside these
            // cases leaves the value unchanged.
            switch (AppCompatDelegate.getDefaultNightMode()) {
                // UNSPECIFIED falls through so it is stored as FOLLOW_SYSTEM, and later reads of
                // the default mode return an explicit value.
                case AppCompatDelegate.MODE_NIGHT_UNSPECIFIED:
                case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    themePreference.setValue(themeValues29[2]);
                    break;

                case AppCompatDelegate.MODE_NIGHT_NO:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    themePreference.setValue(themeValues29[0]);
                    break;

                case AppCompatDelegate.MODE_NIGHT_YES:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    themePreference.setValue(themeValues29[1]);
                    break;

                case AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                    themePreference.setValue(themeValues29[3]);
                    break;

            }

            // The listener gets the same themeValues29 array used for the selection above. Its
            // boolean result decides whether the new choice is saved.
            themePreference.setOnPreferenceChangeListener(new ThemeChangeListener(this, 0, themeValues29));
        }
    }

}

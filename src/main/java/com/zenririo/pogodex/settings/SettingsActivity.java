/*
 * Displays the app's preference screen, whose entries are inflated from the settings XML resource
 * as soon as the activity is created.
 */
package com.zenririo.pogodex.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.zenririo.pogodex.R;

public class SettingsActivity extends PreferenceActivity {

    public final static String KEY_FRAGMENT_SELECTION = "key_fragment_selection";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }

}

/*
 * Puts a WeatherSettingsFragment in the activity's content area; using replace leaves one fragment
 * there, which the tests read as index 0.
 */
package app.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class SettingsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new WeatherSettingsFragment()).commit();
    }
}

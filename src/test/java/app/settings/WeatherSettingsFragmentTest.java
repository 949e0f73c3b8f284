/*
 * Robolectric tests that open SettingsActivity and take its first fragment. They check that unit
 * summaries follow stored values and that the ads choice sets the consent status. They also check
 * that the ads section is absent when ads are disabled.
 */
package app.settings;

import static com.google.ads.consent.ConsentStatus.*;
import static org.junit.Assert.*;

import com.google.ads.consent.ConsentInformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ads.AdsModule;
import locator.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class WeatherSettingsFragmentTest {

    WeatherSettingsFragment f;

    WeatherSettingsFragment open() {
        // Keeps the fragment in f for later assertions; each call builds a new activity and
        // fragment.
        return f = (WeatherSettingsFragment) Robolectric.setupActivity(SettingsActivity.class).getSupportFragmentManager().getFragments().get(0);
    }

    void store(String key, String value) {
        // commit writes synchronously, so the assertion on the next line sees the change.
        f.getPreferenceScreen().getSharedPreferences().edit().putString(key, value).commit();
    }

    @Test
    public void units() {
        assertEquals("Temperature : C", open().temperaturePreference.getSummary());
        assertEquals("Wind : Kmph", f.windPreference.getSummary());
        store("temperature", "F");
        store("wind", "Mph");
        assertEquals("Temperature : F", f.temperaturePreference.getSummary());
        assertEquals("Wind : Mph", f.windPreference.getSummary());
    }

    @Test
    public void adsMode() {
        // The consent object is a shared singleton, so its status is reset first to keep tests
        // independent.
        ConsentInformation c = ConsentInformation.getInstance(null);
        c.setConsentStatus(UNKNOWN);
        assertEquals("Non-personalized ads", open().adsPreference.getSummary());
        store("adsproperty", "pads");
        assertEquals(PERSONALIZED, c.getConsentStatus());
        assertEquals("Personalized ads", f.adsPreference.getSummary());
        // Reopening checks that the personalized choice carries over to a new fragment.
        assertEquals("Personalized ads", open().adsPreference.getSummary());
        store("adsproperty", "npads");
        assertEquals(NON_PERSONALIZED, c.getConsentStatus());
        assertEquals("Non-personalized ads", f.adsPreference.getSummary());
    }

    @Test
    public void adsDisabled() {
        // Replaces the enabled module under the same key, so no ads section should be built.
        ServiceLocator.put(AdsModule.class.getName(), new AdsModule(false));
        assertNull(open().findPreference("adsproperties"));
    }
}

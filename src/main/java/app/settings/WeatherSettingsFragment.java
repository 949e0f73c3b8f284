/*
 * Shows the settings screen built from the preferences XML and keeps the temperature, wind and ads
 * rows' summaries matched to stored values. onCreatePreferences builds the screen, fills the
 * summaries, registers the fragment as a shared-preferences listener, and removes the ads group
 * when the ads service reports ads off. onSharedPreferenceChanged then rewrites one summary per
 * change, and for the ads choice also writes the consent status; onDestroy drops the registration.
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.mobilesoft.weather.libya.R;

import locator.ServiceLocator;
import ads.AdsService;
import ads.AdsModule;

public class WeatherSettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    Preference cityPreference;
    Preference temperaturePreference;
    Preference windPreference;
    Preference adsPreference;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
       addPreferencesFromResource(R.xml.preferences);
        temperaturePreference = getPreferenceScreen().findPreference("temperature");
        // Summary is the localized label, " : ", then the stored unit, falling back to "C" when
        // nothing is saved yet.
        temperaturePreference.setSummary(this.getResources().getString(R.string.temperature_string) + " : " + getPreferenceScreen().getSharedPreferences().getString("temperature", "C"));
        windPreference = getPreferenceScreen().findPreference("wind");
        windPreference.setSummary(this.getResources().getString(R.string.wind_string) + " : " + getPreferenceScreen().getSharedPreferences().getString("wind", "Kmph"));
        cityPreference = getPreferenceScreen().findPreference("libyaweathercityname");
        adsPreference = getPreferenceScreen().findPreference("adsproperty");
        // The ads summary follows the consent SDK's status, not the stored "adsproperty" value;
        // any status other than PERSONALIZED, unknown included, shows the non-personalized text.
        if (ConsentInformation.getInstance(getActivity()).getConsentStatus().equals(ConsentStatus.PERSONALIZED)) {
            adsPreference.setSummary(this.getResources().getString(R.string.pads_string));
        } else {
            adsPreference.setSummary(this.getResources().getString(R.string.npads_string));
        }
        // Registered only after the preference fields are assigned, since the callback writes to
        // them.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        // Hide the ads settings when ads are disabled
        if (!((AdsService) ServiceLocator.get(AdsModule.class.getName())).isAdsEnabled()) {
            getPreferenceScreen().removePreference(getPreferenceScreen().findPreference("adsproperties"));
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Summaries need getResources, so changes are ignored while the fragment is detached or
        // has no activity.
        if (!isDetached()) {
            if (key.equals("temperature")) {
                String unit = sharedPreferences.getString("temperature", "c");
                if (getActivity() != null)
                    temperaturePreference.setSummary(this.getResources().getString(R.string.temperature_string) + " : " + unit);
            } else if (key.equals("libyaweathercityidString")) {
                sharedPreferences.getString("libyaweathercityidString", "659");
            } else if (key.equals("wind")) {
                String unit = sharedPreferences.getString("wind", "c");
                if (getActivity() != null)
                    windPreference.setSummary(this.getResources().getString(R.string.wind_string) + " : " + unit);
            } else if(key.equals("adsproperty")){
                String adsMode = sharedPreferences.getString("adsproperty","pads");
                if (getActivity() != null){
                    ConsentInformation consentInformation = ConsentInformation.getInstance(getActivity());
                    // An absent value defaults to "pads", so it counts as personalized; any other
                    // value selects non-personalized. Writing the consent status here is what the
                    // summary in onCreatePreferences reads on the next visit.
                    if("pads".equals(adsMode)){
                        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                        adsPreference.setSummary(this.getResources().getString(R.string.pads_string));
                    }
                    else{
                        consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        adsPreference.setSummary(this.getResources().getString(R.string.npads_string));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreatePreferences so the preferences stop calling back
        // into a destroyed fragment.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }
}

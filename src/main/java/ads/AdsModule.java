/*
 * Holds an ads on/off flag that is fixed when the module is built and reports it through
 * AdsService.
 */
package ads;

public class AdsModule implements AdsService {

    private final boolean adsEnabled;

    public AdsModule(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    @Override
    public boolean isAdsEnabled() {
        return adsEnabled;
    }
}

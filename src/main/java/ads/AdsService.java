/*
 * Declares the one query callers use to ask whether ads are enabled.
 */
package ads;

public interface AdsService {
    boolean isAdsEnabled();
}

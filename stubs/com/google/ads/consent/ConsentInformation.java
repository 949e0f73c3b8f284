// Stand-in for Google's consent SDK (an ad service).
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {

    private static final ConsentInformation instance = new ConsentInformation();
    /**
     * Kept only in memory here; the real SDK persists it.
     */
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }
}

package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's listener of consent information updates.
 */
public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}

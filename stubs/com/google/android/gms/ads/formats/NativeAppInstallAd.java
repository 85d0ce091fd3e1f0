package com.google.android.gms.ads.formats;

/**
 * Stand-in for the mobile ads SDK's native app-install ad.
 */
public class NativeAppInstallAd extends NativeAd {

    /**
     * This class can be built directly; the real class is abstract.
     */
    public NativeAppInstallAd() {
        super("Test app-install ad");
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}

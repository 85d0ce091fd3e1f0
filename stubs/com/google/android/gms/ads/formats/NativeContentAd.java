package com.google.android.gms.ads.formats;

/**
 * Stand-in for the mobile ads SDK's native content ad.
 */
public class NativeContentAd extends NativeAd {

    /**
     * This class can be built directly; the real class is abstract.
     */
    public NativeContentAd() {
        super("Test content ad");
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}

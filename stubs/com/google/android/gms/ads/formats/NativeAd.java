package com.google.android.gms.ads.formats;

/**
 * Stand-in for the mobile ads SDK's native ad: a plain test ad with a headline.
 */
public abstract class NativeAd {

    private CharSequence headline;

    NativeAd(CharSequence headline) {
        this.headline = headline;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    /** The test ad holds no resources, so there is nothing to release. */
    public void destroy() {
    }
}

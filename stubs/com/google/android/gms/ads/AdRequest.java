package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's ad request. No network is used: every load answers on the
 * main thread with a plain test ad, unless a test sets failLoads, which makes every load fail.
 */
public class AdRequest {

    public static boolean failLoads;

    /** The SDK's error code for a request that no ad filled. */
    static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mobile ads SDK's ad request. No network is used: every load answers on the
 * main thread with a plain test ad, unless a test sets failLoads, which makes every load fail.
 */
public class AdRequest {

    public static boolean failLoads;

    /** The SDK's error code for a request that no ad filled. */
    static final int ERROR_CODE_NO_FILL = 3;

    private Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    /** True when the AdMob extras ask for non-personalized ads ("npa" set to "1"). */
    boolean isNonPersonalized() {
        Bundle extras = networkExtras.get(AdMobAdapter.class);
        return extras != null && "1".equals(extras.getString("npa"));
    }

    public static class Builder {

        private Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}

package com.google.ads.mediation.admob;

/**
 * Stand-in for the mobile ads SDK's AdMob adapter: only its class is used, as the key of the
 * network extras that an ad request carries.
 */
public class AdMobAdapter {
}

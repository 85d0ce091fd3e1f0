package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the mobile ads SDK's app-install ad view. Of the registered asset views, only the
 * headline is filled from the ad, as test ads carry nothing else.
 */
public class NativeAppInstallAdView extends FrameLayout {

    private View headlineView;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These setters drop their view, though the real view registers each one.
     */
    public void setMediaView(MediaView mediaView) {
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setPriceView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setStoreView(View view) {
    }

    /**
     * The real view leaves filling the headline to the app; this one needs a TextView headline set
     * first.
     */
    public void setNativeAd(NativeAd nativeAd) {
        ((TextView) headlineView).setText(nativeAd.getHeadline());
    }
}

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the mobile ads SDK's banner view: a loaded banner is a plain line of text, which
 * says so when its request asked for non-personalized ads.
 */
public class AdView extends TextView {

    private String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(final AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A failed load only leaves the text unchanged; the real banner also reports the
                // failure to its AdListener.
                if (!AdRequest.failLoads) {
                    setText("Test banner ad " + adUnitId
                            + (adRequest.isNonPersonalized() ? ", non-personalized" : ""));
                }
            }
        });
    }
}

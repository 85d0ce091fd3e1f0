/*
 * No network. Each load posts to the main looper either a no-fill failure, when
 * AdRequest.failLoads is set, or a newly constructed ad. With both formats registered, loads since
 * the last new context alternate, app-install first.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the mobile ads SDK's native ad loader. Each load answers on the main thread with a
 * plain test ad of a registered format; on one screen, successive loads of a loader with both
 * formats alternate between them, app-install first.
 */
public class AdLoader {

    private static WeakReference<Context> lastContext = new WeakReference<>(null);
    private static int loads;
    private Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AdRequest.failLoads) {
                    if (builder.adListener != null) {
                        builder.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                    }
                } else if (builder.appInstallAdListener != null
                        && (builder.contentAdListener == null || loads++ % 2 == 0)) {
                    builder.appInstallAdListener.onAppInstallAdLoaded(new NativeAppInstallAd());
                } else {
                    builder.contentAdListener.onContentAdLoaded(new NativeContentAd());
                }
            }
        });
    }

    public static class Builder {

        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdListener;
        private NativeContentAd.OnContentAdLoadedListener contentAdListener;
        private AdListener adListener;

        /**
         * adUnitId is ignored here.
         */
        public Builder(Context context, String adUnitId) {
            if (lastContext.get() != context) {
                lastContext = new WeakReference<>(context);
                loads = 0;
            }
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallAdListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

/*
 * Shows one Data record passed in the launching intent as a title, ten text blocks and up to ten
 * drawable images, and places a native app-install ad below them. setContent reads the Data extra
 * and fills each tvM text view. For each image name it either resolves the name to a drawable in
 * this package or hides the matching ImageView. It then calls refreshAd and setAdMob. refreshAd
 * builds an AdLoader whose callback inflates an ad view, fills it through populateAppInstallAdView
 * and swaps it into fl_adplaceholder, and the loaded ad is kept in nativeAd so it can be released
 * later.
 */
package elvino.byreaddle.mobisystems.esfileexplorer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;

import elvino.byreaddle.mobisystems.model.Data;
import elvino.byreaddle.mobisystems.ui.BaseActivity;

public class Article extends BaseActivity {

    /**
     * The tvM and ivI views are numbered 1 to 10, and each one maps to the Data getter with the
     * same number, for example tvM4 to getM4 and ivI4 to getI4.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_m1)
    TextView tvM1;
    @BindView(R.id.iv_i1)
    ImageView ivI1;
    @BindView(R.id.tv_m2)
    TextView tvM2;
    @BindView(R.id.iv_i2)
    ImageView ivI2;
    @BindView(R.id.tv_m3)
    TextView tvM3;
    @BindView(R.id.iv_i3)
    ImageView ivI3;
    @BindView(R.id.tv_m4)
    TextView tvM4;
    @BindView(R.id.iv_i4)
    ImageView ivI4;
    @BindView(R.id.tv_m5)
    TextView tvM5;
    @BindView(R.id.iv_i5)
    ImageView ivI5;
    @BindView(R.id.tv_m6)
    TextView tvM6;
    @BindView(R.id.iv_i6)
    ImageView ivI6;
    @BindView(R.id.tv_m7)
    TextView tvM7;
    @BindView(R.id.iv_i7)
    ImageView ivI7;
    @BindView(R.id.tv_m8)
    TextView tvM8;
    @BindView(R.id.iv_i8)
    ImageView ivI8;
    @BindView(R.id.tv_m9)
    TextView tvM9;
    @BindView(R.id.iv_i9)
    ImageView ivI9;
    @BindView(R.id.tv_m10)
    TextView tvM10;
    @BindView(R.id.iv_i10)
    ImageView ivI10;
    /**
     * Holds the most recent native ad, or null before any ad has loaded. refreshAd's callback
     * destroys the previous ad before replacing it, and onDestroy destroys the last one, so only
     * one ad is held at a time.
     */
    private NativeAppInstallAd nativeAd;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_details must contain every id listed above, because Article_ViewBinding looks
        // each one up as a required view and throws if one is absent.
        setContentView(R.layout.activity_details);
    }

    @Override
    protected void onDestroy() {
        // The ad is released before super.onDestroy. nativeAd stays null when no ad ever loaded,
        // for example when adFree is set.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void setContent() {
        // Precondition: the launching intent carries a Data under the key "data". The value is
        // cast and used without a null check, so a missing extra fails on the next line.
        final Data data = (Data) getIntent().getSerializableExtra("data");
        tvTitle.setText(data.getTitle());
        tvM1.setText(data.getM1());
        tvM2.setText(data.getM2());
        tvM3.setText(data.getM3());
        tvM4.setText(data.getM4());
        tvM5.setText(data.getM5());
        tvM6.setText(data.getM6());
        tvM7.setText(data.getM7());
        tvM8.setText(data.getM8());
        tvM9.setText(data.getM9());
        tvM10.setText(data.getM10());

        // Each image name is resolved at run time by getIdentifier against this package's
        // drawables, and a null name hides the view with GONE so it takes no space. A name with no
        // matching drawable yields id 0, and getDrawable(0) throws Resources.NotFoundException, so
        // every non-null name must exist as a drawable. For example, a null I3 hides ivI3 while
        // ivI2 and ivI4 still show their images.
        if (data.getI1() != null) {
            final Drawable res = getResources().getDrawable(getResources().getIdentifier(data.getI1(), "drawable", getPackageName()));
            ivI1.setImageDrawable(res);
        } else {
            ivI1.setVisibility(View.GONE);
        }
        if (data.getI2() != null) {
            final Drawable res = getResources().getDrawable(getResources().getIdentifier(data.getI2(), "drawable", getPackageName()));
            ivI2.setImageDrawable(res);
        } else {
            ivI2.setVisibility(View.GONE);
        }
        if (data.getI3() != null) {
            final Drawable res = getResources().getDrawable(getResources().getIdentifier(data.getI3(), "drawable", getPackageName()));
            ivI3.setImageDrawable(res);
        } else {
            ivI3.setVisibility(View.GONE);
        }
        if (data.getI4() != null) {
            final Drawable res = getResources().getDrawable(getResources().getIdentifier(data.getI4(), "drawable", getPackageName()));
            ivI4.setImageDrawable(res);
        } else {
            ivI4.setVisibility(View.GONE);
        }
        if (data.getI5() != null) {
            final Drawable res = getResources().getDrawable(getResources().getIdentifier(data.getI5(), "drawable", getPackageName()));
            ivI5.setImageDrawable(res);
        } else {
            ivI5.setVisibility(View.GONE);
        }
        if (data.getI6() != null) {
            final Drawable res = getResources().getDrawable(getResources().getIdentifier(data.getI6(), "drawable", getPackageName()));
            ivI6.setImageDrawable(res);
        } else {
            ivI6.setVisibility(View.GONE);
        }
        if (data.getI7() != null) {
            final Drawable res = getResources().getDrawable(getResources().getIdentifier(data.getI7(), "drawable", getPackageName()));
            ivI7.setImageDrawable(res);
        } else {
            ivI7.setVisibility(View.GONE);
        }
        if (data.getI8() != null) {
            final Drawable res = getResources().getDrawable(getResources().getIdentifier(data.getI8(), "drawable", getPackageName()));
            ivI8.setImageDrawable(res);
        } else {
            ivI8.setVisibility(View.GONE);
        }
        if (data.getI9() != null) {
            final Drawable res = getResources().getDrawable(getResources().getIdentifier(data.getI9(), "drawable", getPackageName()));
            ivI9.setImageDrawable(res);
        } else {
            ivI9.setVisibility(View.GONE);
        }
        if (data.getI10() != null) {
            final Drawable res = getResources().getDrawable(getResources().getIdentifier(data.getI10(), "drawable", getPackageName()));
            ivI10.setImageDrawable(res);
        } else {
            ivI10.setVisibility(View.GONE);
        }
        // Ads are requested only after the content is filled, and refreshAd returns at once when
        // adFree is true. setAdMob is inherited from BaseActivity.
        refreshAd();
        setAdMob();
    }

    /**
     * Requests one native ad for the unit id in native_ads_unit_id. Only app-install ads are
     * rendered. The content-ad callback and failure callback do nothing, so fl_adplaceholder keeps
     * its layout content in those cases. Nothing is requested when the user chose ad-free.
     */
    private void refreshAd() {
        if (adFree) {
            return;
        }
        // The ad unit id comes from string resources. adRequest and adFree are inherited fields.
        final AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ads_unit_id));

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                // The ad view is inflated with no parent, so the root of ad_app_install loses its
                // layout_ attributes, and addView then applies the FrameLayout's default params.
                final FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                final NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, adView);
                // The ad shown before, if any, is released; the last one is released on destroy.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = appInstallAd;
                // Clearing first leaves exactly one child, which replaces the layout's own
                // placeholder content or an earlier ad view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {

            }
        });

        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        // Loading is asynchronous, so each listener registered above runs later, after this method
        // has returned.
        adLoader.loadAd(adRequest);
    }

    /**
     * Registers each asset view of the inflated ad_app_install layout with the ad view by its
     * role, then attaches the ad. The method is static and touches only its arguments, so it does
     * not depend on the activity's state. setNativeAd is called last, after every asset view has
     * been registered.
     */
    public static void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                          NativeAppInstallAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.appinstall_media));

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        adView.setNativeAd(nativeAppInstallAd);

    }
}

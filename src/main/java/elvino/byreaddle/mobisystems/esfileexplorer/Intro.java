/*
 * Runs a six-page intro pager whose button advances one page per press and finally opens
 * MainActivity, and asks for ad consent on start. onCreate requests a consent status update, then
 * loads a consent form that shows itself once loaded and passes the user's choice to setConsent.
 * setContent fills tourList with six Tour pages and gives them to a TourPagerAdapter. goToNext
 * waits three seconds, then either shows the inherited interstitial and advances when it closes,
 * or advances at once. onBackPressed steps back one page. Page indices 0 to 5 are hard coded in
 * both methods and must match the number of tours.
 */
package elvino.byreaddle.mobisystems.esfileexplorer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdListener;

import elvino.byreaddle.mobisystems.adapter.TourPagerAdapter;
import elvino.byreaddle.mobisystems.model.Tour;
import elvino.byreaddle.mobisystems.ui.BaseActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class Intro extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_id)
    CircularProgressButton btnId;
    /**
     * Filled once in setContent; the six entries become pages 0 to 5.
     */
    ArrayList<Tour> tourList = new ArrayList<>();
    /**
     * Built in onCreate and shown by showForm. It is non-null whenever showForm runs, because only
     * the form's own loaded callback calls showForm.
     */
    private ConsentForm form;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour);
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};

        // Both callbacks are empty, so the updated status and any failure are discarded. The form
        // below is loaded whatever the outcome.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });

        // If the URL cannot be parsed, privacyUrl stays null and that null is passed to the form
        // builder.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("http://policy.example/2018/05/cookie-policy.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Offers personalized, non-personalized and ad-free choices. onConsentFormClosed stores the
        // choice, and the ads follow it.
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        showForm();
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        setConsent(consentStatus, userPrefersAdFree);
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        // Loading is asynchronous; onConsentFormLoaded then shows the form, so it appears each
        // time onCreate runs and the load succeeds.
        form.load();
    }

    private void showForm() {
        form.show();
    }

    @Override
    protected void setContent() {
        // Each Tour gets the app_name string as its image value and one of six message strings.
        // The order in which they are added is the page order.
        final Tour tour1 = new Tour();
        tour1.setImage(getString(R.string.app_name));
        tour1.setMessage(getString(R.string.first_message));
        tourList.add(tour1);

        final Tour tour2 = new Tour();
        tour2.setImage(getString(R.string.app_name));
        tour2.setMessage(getString(R.string.second_message));
        tourList.add(tour2);

        final Tour tour3 = new Tour();
        tour3.setImage(getString(R.string.app_name));
        tour3.setMessage(getString(R.string.third_message));
        tourList.add(tour3);

        final Tour tour4 = new Tour();
        tour4.setImage(getString(R.string.app_name));
        tour4.setMessage(getString(R.string.fourth_message));
        tourList.add(tour4);

        final Tour tour5 = new Tour();
        tour5.setImage(getString(R.string.app_name));
        tour5.setMessage(getString(R.string.fifth_message));
        tourList.add(tour5);

        final Tour tour6 = new Tour();
        tour6.setImage(getString(R.string.app_name));
        tour6.setMessage(getString(R.string.sixth_message));
        tourList.add(tour6);

        viewPager.setAdapter(new TourPagerAdapter(this, tourList));
        // Page changes in this class go through setCurrentItem in goToNext and onBackPressed.
        viewPager.beginFakeDrag();
    }

    @OnClick(R.id.btn_id)
    void goToNext() {
        // The button animates for 3000 ms before the page changes. The Handler is created on the
        // click's thread, which is the main thread, so the delayed step runs there too. Each click
        // that gets through posts its own delayed step.
        btnId.startAnimation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btnId.revertAnimation();
                // interstitialAd and adRequest are inherited. When an ad is ready it is shown, and
                // the advance waits for onAdClosed, which also starts loading the next
                // interstitial. The listener is replaced on each such press.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdClosed() {
                            // Moves one page forward, for example from page 2 to page 3. On the
                            // last page, 5, it starts MainActivity instead.
                            if (viewPager.getCurrentItem() == 0) {
                                viewPager.setCurrentItem(1);
                            } else if (viewPager.getCurrentItem() == 1) {
                                viewPager.setCurrentItem(2);
                            } else if (viewPager.getCurrentItem() == 2) {
                                viewPager.setCurrentItem(3);
                            } else if (viewPager.getCurrentItem() == 3) {
                                viewPager.setCurrentItem(4);
                            } else if (viewPager.getCurrentItem() == 4) {
                                viewPager.setCurrentItem(5);
                            } else if (viewPager.getCurrentItem() == 5) {
                                startActivity(new Intent(Intro.this, MainActivity.class));
                            }
                            interstitialAd.loadAd(adRequest);
                        }
                    });
                } else {
                    // The same forward step as in onAdClosed, taken at once when no interstitial
                    // is ready.
                    if (viewPager.getCurrentItem() == 0) {
                        viewPager.setCurrentItem(1);
                    } else if (viewPager.getCurrentItem() == 1) {
                        viewPager.setCurrentItem(2);
                    } else if (viewPager.getCurrentItem() == 2) {
                        viewPager.setCurrentItem(3);
                    } else if (viewPager.getCurrentItem() == 3) {
                        viewPager.setCurrentItem(4);
                    } else if (viewPager.getCurrentItem() == 4) {
                        viewPager.setCurrentItem(5);
                    } else if (viewPager.getCurrentItem() == 5) {
                        startActivity(new Intent(Intro.this, MainActivity.class));
                    }
                }
            }
        }, 3000);

    }

    @Override
    public void onBackPressed() {
        // Steps back one page, for example from page 3 to page 2. Only on page 0 does the default
        // back handling run.
        if (viewPager.getCurrentItem() == 5) {
            viewPager.setCurrentItem(4);
        } else if (viewPager.getCurrentItem() == 4) {
            viewPager.setCurrentItem(3);
        } else if (viewPager.getCurrentItem() == 3) {
            viewPager.setCurrentItem(2);
        } else if (viewPager.getCurrentItem() == 2) {
            viewPager.setCurrentItem(1);
        } else if (viewPager.getCurrentItem() == 1) {
            viewPager.setCurrentItem(0);
        } else if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        }
    }
}

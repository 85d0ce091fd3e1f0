/*
 * Subclasses call setContentView, which binds views with ButterKnife and then calls setContent, so
 * setContent can use the bound fields; onDestroy releases them. loadAds runs in onCreate and again
 * after setConsent, rebuilding adRequest and interstitialAd from the stored choice. Code that
 * keeps these fields must read them again after setConsent.
 */
package elvino.byreaddle.mobisystems.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import elvino.byreaddle.mobisystems.esfileexplorer.R;

/**
 * Base of every screen. setContentView binds the layout's views and then calls setContent; the
 * interstitial starts loading in onCreate, and setAdMob loads the layout's banner. Every ad request
 * follows the stored consent choice: non-personalized ads, or none when the user chose ad-free.
 */
public abstract class BaseActivity extends Activity {

    protected InterstitialAd interstitialAd;
    protected AdRequest adRequest;
    protected boolean adFree;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadAds();
    }

    /**
     * Stores the consent form's choice and requests the ads again under it.
     */
    protected void setConsent(ConsentStatus consentStatus, boolean userPrefersAdFree) {
        ConsentInformation.getInstance(this).setConsentStatus(consentStatus);
        // The ad-free choice is kept apart from the consent status, because ConsentStatus has no
        // ad-free value. apply updates the in-memory preferences at once, so loadAds below already
        // sees the new value.
        getSharedPreferences("consent", MODE_PRIVATE).edit().putBoolean("ad_free", userPrefersAdFree).apply();
        loadAds();
    }

    private void loadAds() {
        adFree = getSharedPreferences("consent", MODE_PRIVATE).getBoolean("ad_free", false);
        Bundle extras = new Bundle();
        // Only NON_PERSONALIZED adds npa=1. PERSONALIZED and UNKNOWN both give a request whose
        // extras bundle is empty.
        if (ConsentInformation.getInstance(this).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1");
        }
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // Cleared first, so switching to ad-free drops any earlier interstitial. Callers must
        // allow for null.
        interstitialAd = null;
        if (!adFree) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        setContent();
    }

    /**
     * Fills the screen once its views are bound.
     */
    protected abstract void setContent();

    protected void setAdMob() {
        AdView adView = findViewById(R.id.adView);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The unit id is set even when ad-free, but no request is made then. Requires the layout
        // to contain R.id.adView.
        if (!adFree) {
            adView.loadAd(adRequest);
        }
    }

    protected void setLinearRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onDestroy() {
        // Requires that setContentView has run, since unbinder is set only there. Unbinding nulls
        // the bound view fields.
        unbinder.unbind();
        super.onDestroy();
    }
}

package elvino.byreaddle.mobisystems.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import elvino.byreaddle.mobisystems.esfileexplorer.R;

/**
 * Base of every screen. setContentView binds the layout's views and then calls setContent; the
 * interstitial starts loading in onCreate, and setAdMob loads the layout's banner.
 */
public abstract class BaseActivity extends Activity {

    protected InterstitialAd interstitialAd;
    protected AdRequest adRequest;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(adRequest);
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
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.loadAd(adRequest);
    }

    protected void setLinearRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}

/*
 * Reads rows through DataBaseHelper.getGuideData into Data objects and shows them in a list mixed
 * with native ads; tapping a row opens Article with that row. setContent prepares the helper, the
 * recycler view and a progress dialog, then starts AsyncTaskRunner, which fills dataArrayList off
 * the UI thread. Its onPostExecute starts a chain of native ad requests made one at a time. When
 * the chain ends, the ads are spliced into the same list, the dialog is dismissed and a
 * HomeAdapter is set. A tap may show a loaded interstitial before opening Article, and onDestroy
 * releases every native ad it holds.
 */
package elvino.byreaddle.mobisystems.esfileexplorer;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import elvino.byreaddle.mobisystems.adapter.HomeAdapter;
import elvino.byreaddle.mobisystems.database.DataBaseHelper;
import elvino.byreaddle.mobisystems.model.Data;
import elvino.byreaddle.mobisystems.ui.BaseActivity;
import elvino.byreaddle.mobisystems.ui.OnRecyclerViewClick;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements OnRecyclerViewClick {

    /**
     * The number of native ads to load and display.
     */
    public static final int NUMBER_OF_ADS = 5;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Opened in setContent and closed by the background task once all rows are read.
     */
    private DataBaseHelper dataBaseHelper;

    /**
     * Holds Data rows first, then NativeAd objects as well once insertAdsInMenuItems runs, which
     * is why it is typed as Object; the adapter receives this same list.
     */
    private ArrayList<Object> dataArrayList = new ArrayList<>();
    /**
     * Shown in onPreExecute and dismissed only at the end of the ad chain, so it stays up through
     * the database read and every ad attempt.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled by the ad load callbacks; onDestroy destroys every entry.
     */
    private List<NativeAd> mNativeAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        setAdMob();
    }

    @Override
    protected void setContent() {
        dataBaseHelper = new DataBaseHelper(this);

        setLinearRecyclerView(recyclerView);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(true);

        // The empty string argument is ignored by doInBackground.
        new AsyncTaskRunner().execute("");
    }

    @Override
    public void onClick(final int position) {
        // With a loaded interstitial, opening the entry waits until the ad is closed and a new ad
        // is requested then; otherwise the entry opens at once.
        if (interstitialAd != null && interstitialAd.isLoaded()) {

            interstitialAd.show();

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, Article.class);
                    // Data implements Serializable, which is what lets it travel as the "data"
                    // extra.
                    intent.putExtra("data", (Data) dataArrayList.get(position));
                    startActivity(intent);
                    // Requests the next interstitial so that a later tap can show one again.
                    interstitialAd.loadAd(adRequest);
                }
            });

        } else {
            Intent intent = new Intent(this, Article.class);
            intent.putExtra("data", (Data) dataArrayList.get(position));
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Each loaded native ad is destroyed before the activity itself is torn down.
        for (NativeAd ad : mNativeAds) {
            ad.destroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.ll_rateUs)
    void rateUs() {
        final String appPackageName = getPackageName();
        try {
            // The market: scheme opens the store app; if no activity handles it, the
            // ActivityNotFoundException is caught and the same listing opens as a web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    //AdMob Native Ads:-
    private void loadNativeAd() {
        // Starts the ad chain at attempt zero; it is called from onPostExecute once the list is
        // loaded.
        loadNativeAd(0);
    }

    private void insertAdsInMenuItems() {
        // With no ads loaded this returns before the division below, which would otherwise divide
        // by zero.
        if (mNativeAds.size() <= 0) {
            return;
        }

        // Spreads ads across the list: with 10 rows and 5 ads, offset is 10/5+1 = 3, so ads go in
        // at indexes 0, 3, 6, 9 and 12 of the growing list, each followed by two rows and the last
        // at the very end. Each index stays within the list's current size.
        int offset = (dataArrayList.size() / mNativeAds.size()) + 1;
        int index = 0;
        for (NativeAd ad : mNativeAds) {
            dataArrayList.add(index, ad);
            index = index + offset;
        }
    }

    private void loadNativeAd(final int adLoadCount) {
        // Ads are requested one after another, none when the user chose ad-free. Every attempt,
        // loaded or failed, adds one to the count, so after exactly NUMBER_OF_ADS attempts the list
        // is built, the dialog closed and the adapter set once.
        if (adLoadCount >= NUMBER_OF_ADS || adFree) {
            insertAdsInMenuItems();
            progressDialog.dismiss();
            recyclerView.setAdapter(new HomeAdapter(this, dataArrayList, this));
            return;
        }

        // The ad unit id comes from string resources, and the same builder accepts both
        // app-install and content ads.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ads_unit_id));

        AdLoader adLoader = builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                // Each success stores the ad and starts the next attempt from inside this
                // callback, so requests never overlap.
                mNativeAds.add(ad);
                loadNativeAd(adLoadCount + 1);
            }
        }).forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                mNativeAds.add(ad);
                loadNativeAd(adLoadCount + 1);
            }
        })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                                + " load another.");
                        loadNativeAd(adLoadCount + 1);
                    }
                }).build();

        adLoader.loadAd(adRequest);
    }

    /**
     * Reads every row off the UI thread, then hands control to the ad chain back on the UI thread.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            Cursor cursor = dataBaseHelper.getGuideData();
            // A null or empty cursor adds nothing; the list stays empty and the adapter is still
            // set later, holding only the ads.
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    Data data = new Data();
                    // Each column is read by name into the Data field of the same name.
                    data.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    data.setMain_image(cursor.getString(cursor.getColumnIndex("main_image")));
                    data.setM1(cursor.getString(cursor.getColumnIndex("m1")));
                    data.setI1(cursor.getString(cursor.getColumnIndex("i1")));
                    data.setM2(cursor.getString(cursor.getColumnIndex("m2")));
                    data.setI2(cursor.getString(cursor.getColumnIndex("i2")));
                    data.setM3(cursor.getString(cursor.getColumnIndex("m3")));
                    data.setI3(cursor.getString(cursor.getColumnIndex("i3")));
                    data.setM4(cursor.getString(cursor.getColumnIndex("m4")));
                    data.setI4(cursor.getString(cursor.getColumnIndex("i4")));
                    data.setM5(cursor.getString(cursor.getColumnIndex("m5")));
                    data.setI5(cursor.getString(cursor.getColumnIndex("i5")));
                    data.setM6(cursor.getString(cursor.getColumnIndex("m6")));
                    data.setI6(cursor.getString(cursor.getColumnIndex("i6")));
                    data.setM7(cursor.getString(cursor.getColumnIndex("m7")));
                    data.setI7(cursor.getString(cursor.getColumnIndex("i7")));
                    data.setM8(cursor.getString(cursor.getColumnIndex("m8")));
                    data.setI8(cursor.getString(cursor.getColumnIndex("i8")));
                    data.setM9(cursor.getString(cursor.getColumnIndex("m9")));
                    data.setI9(cursor.getString(cursor.getColumnIndex("i9")));
                    data.setM10(cursor.getString(cursor.getColumnIndex("m10")));
                    data.setI10(cursor.getString(cursor.getColumnIndex("i10")));
                    dataArrayList.add(data);
                } while (cursor.moveToNext());
            }

            // The helper and cursor are closed after the loop, whether or not any rows were read.
            dataBaseHelper.close();
            if (cursor != null) {
                cursor.close();
            }
            // The result is not used by onPostExecute.
            return "";
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after the read finishes, so the ad chain and the adapter it
            // sets always see the full list of rows.
            loadNativeAd();
        }
    }
}

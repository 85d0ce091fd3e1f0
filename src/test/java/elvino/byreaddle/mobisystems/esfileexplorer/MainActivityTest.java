/*
 * Checks four things in MainActivity: its guide list against the guide.tsv asset it comes from,
 * the interstitial that guards opening an Article, the list when no ads load, and the rate-us
 * link. start lays out a very tall list so every row is bound at once. The helpers idle the main
 * looper, where ad and click callbacks wait, before reading results.
 */
package elvino.byreaddle.mobisystems.esfileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import elvino.byreaddle.mobisystems.model.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void runTasksInPlace() {
        // Runs AsyncTask background work inline on the calling thread instead of on a pool thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void restoreAds() {
        AdRequest.failLoads = false;
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.recyclerView;
        // An exact height of 20000 pixels makes RecyclerView create and bind a holder for every
        // position. findViewHolderForAdapterPosition, which gives null for rows not laid out, then
        // finds any row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return activity;
    }

    private static View item(MainActivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent tap(MainActivity activity, int position) {
        item(activity, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing yet, for example while an interstitial is
        // showing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String[]> guideRows(MainActivity activity) throws IOException {
        List<String[]> rows = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("guide.tsv")));
        for (String line; (line = reader.readLine()) != null; ) {
            // Same split as the database import, with -1 keeping trailing empty fields. Index 0 is
            // the title, and the odd indexes hold main_image and i1 to i10, all drawable names.
            rows.add(line.split("\t", -1));
        }
        return rows;
    }

    /** After "Please wait...", every guide row in order, with the ads spread through them. */
    @Test
    public void listsEveryGuideRowWithAdsSpreadThrough() throws IOException {
        MainActivity activity = start();
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please wait...", shadowOf(wait).getMessage());
        // The dialog was shown and is already closed, so the load finished during setup.
        assertFalse(wait.isShowing());

        List<String[]> rows = guideRows(activity);
        assertEquals(rows.size() + MainActivity.NUMBER_OF_ADS, activity.recyclerView.getAdapter().getItemCount());
        // Ads sit at every offset-th position. For example, 20 rows and 4 ads give an offset of 6:
        // ads at 0, 6, 12 and 18, and rows in the other 20 of the 24 positions.
        int offset = rows.size() / MainActivity.NUMBER_OF_ADS + 1;
        int row = 0;
        for (int position = 0; position < rows.size() + MainActivity.NUMBER_OF_ADS; position++) {
            View view = item(activity, position);
            if (position % offset == 0 && position / offset < MainActivity.NUMBER_OF_ADS) {
                // Even-numbered ads are app-install and odd ones are content, matching loads that
                // alternate and begin with app-install.
                assertEquals(position / offset % 2 == 0, view instanceof NativeAppInstallAdView);
                assertNull(view.findViewById(R.id.tv_title));
                continue;
            }
            String[] fields = rows.get(row++);
            assertEquals(fields[0], ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
            assertNotNull(((ImageView) view.findViewById(R.id.iv_main_image)).getDrawable());
            // Every non-empty image column must name an existing drawable; the name is used as the
            // failure message.
            for (int column = 1; column < fields.length; column += 2) {
                if (!fields[column].isEmpty()) {
                    assertNotEquals(fields[column], 0, activity.getResources()
                            .getIdentifier(fields[column], "drawable", activity.getPackageName()));
                }
            }
        }
    }

    /** A tap on a row opens Article with that row once the interstitial is closed. */
    @Test
    public void tapOpensArticleAfterTheInterstitial() {
        MainActivity activity = start();
        // The first tap starts nothing. It shows an interstitial, and Article opens only after
        // that is dismissed.
        assertNull(tap(activity, 1));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Article.class.getName(), intent.getComponent().getClassName());
        // Position 1 is the first guide row, since position 0 holds an ad.
        assertEquals("Getting started", ((Data) intent.getSerializableExtra("data")).getTitle());
    }

    /** When every ad load fails: only the rows, and a tap opens Article at once, NULL columns as null. */
    @Test
    public void withoutAdsOnlyRowsShowAndTapOpensAtOnce() throws IOException {
        AdRequest.failLoads = true;
        MainActivity activity = start();
        // With every load failing no ad is inserted, so the count equals the row count and
        // position 1 is the second row.
        assertEquals(guideRows(activity).size(), activity.recyclerView.getAdapter().getItemCount());
        Data data = (Data) tap(activity, 1).getSerializableExtra("data");
        assertEquals("Keeping files tidy", data.getTitle());
        // Empty fields in the asset were stored as NULL and arrive in Data as null.
        assertNull(data.getM2());
        assertNull(data.getI3());
    }

    /** The store app, or the web store page when no app handles market links. */
    @Test
    public void rateUsOpensTheStoreOrTheWebPage() {
        MainActivity activity = start();
        activity.findViewById(R.id.ll_rateUs).performClick();
        String id = "details?id=" + activity.getPackageName();
        // Robolectric does not check for a handler by default, so the market link is started as
        // is.
        assertEquals("market://" + id, shadowOf(activity).getNextStartedActivity().getDataString());

        // From here, starting an intent with no resolving activity throws. The market link
        // therefore fails, and the https page registered below is opened instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + id));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_rateUs).performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}

/*
 * Drives the Intro screen through Robolectric: the consent form it opens, how the chosen option
 * governs later ad requests, the next button with and without a loaded interstitial, Back
 * navigation and view unbinding. Dialog and ad callbacks arrive on the main looper, so the steps
 * idle it before checking.
 */
package elvino.byreaddle.mobisystems.esfileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import elvino.byreaddle.mobisystems.model.Data;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @After
    public void restoreAds() {
        // failLoads is static and would carry into the next test, so it is reset after each one,
        // pass or fail.
        AdRequest.failLoads = false;
    }

    /**
     * Advances the paused main looper's clock by three seconds, running posted and delayed work
     * such as the button's revert and any ad callback.
     */
    private static void waitForButton() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The launcher activity shows the consent form with its three options, then the tour. */
    @Test
    public void launcherShowsConsentFormAndTour() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("elvino.byreaddle.mobisystems.esfileexplorer");
        Intro intro = Robolectric.buildActivity(Intro.class, launch).setup().get();
        assertEquals(Intro.class.getName(), launch.getComponent().getClassName());

        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // The form lists personalized, non-personalized and ad-free. Clicking item 1 picks
        // non-personalized ads and closes the form.
        assertEquals(3, shadowOf(form).getItems().length);
        shadowOf(form).clickOnItem(1);
        assertFalse(form.isShowing());

        assertEquals(6, intro.viewPager.getAdapter().getCount());
        TextView message = intro.viewPager.getChildAt(0).findViewById(R.id.tv_message);
        assertEquals(intro.getString(R.string.first_message), message.getText().toString());
    }

    /** The choice holds for the ads that follow: non-personalized, or none once ad-free. */
    @Test
    public void consentChoiceDecidesTheAds() {
        Robolectric.buildActivity(Intro.class).setup();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Article.class).putExtra("data", new Data());
        Article article = Robolectric.buildActivity(Article.class, intent).setup().get();
        // Choosing non-personalized stores that status, so the next Article's requests carry
        // npa=1. The banner text's suffix shows this.
        assertTrue(((TextView) article.findViewById(R.id.adView)).getText().toString().endsWith(", non-personalized"));

        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        // Item 2 is ad-free. Ad-free leaves interstitialAd null, so the click advances the page
        // without waiting for an ad.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        intro.btnId.performClick();
        waitForButton();
        assertEquals(1, intro.viewPager.getCurrentItem());
        article = Robolectric.buildActivity(Article.class, intent).setup().get();
        // Ad-free also holds for a new screen: no native ad is added and the banner has no text.
        assertEquals(0, ((FrameLayout) article.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(0, ((TextView) article.findViewById(R.id.adView)).length());
    }

    /** With a loaded interstitial the page moves only once the ad is closed. */
    @Test
    public void nextPageWaitsForTheInterstitial() {
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        intro.btnId.performClick();
        // The button is disabled while the click is handled, and enabled again once the looper has
        // run.
        assertFalse(intro.btnId.isEnabled());
        waitForButton();
        assertTrue(intro.btnId.isEnabled());

        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The interstitial holds the page until it is dismissed and its close callback has run.
        assertEquals(0, intro.viewPager.getCurrentItem());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, intro.viewPager.getCurrentItem());

        intro.btnId.performClick();
        waitForButton();
        Dialog next = ShadowDialog.getLatestDialog();
        // A different dialog shows, so another interstitial was loaded after the first one closed.
        assertNotSame(ad, next);
        assertTrue(next.isShowing());
    }

    /** Without an interstitial: the page moves at once, the last one opens home, Back steps back. */
    @Test
    public void withoutInterstitialPagesMoveAndBackStepsBack() {
        // Every ad load fails, so no interstitial is ready and the click moves the page directly.
        AdRequest.failLoads = true;
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        intro.btnId.performClick();
        waitForButton();
        assertEquals(1, intro.viewPager.getCurrentItem());

        // Page 5 is the last of six, so the click starts MainActivity instead of paging.
        intro.viewPager.setCurrentItem(5);
        intro.btnId.performClick();
        waitForButton();
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // Back steps to the previous page while there is one, and finishes the activity on page 0.
        intro.onBackPressed();
        assertEquals(4, intro.viewPager.getCurrentItem());
        intro.viewPager.setCurrentItem(0);
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
    }

    /** The bound views are released when the screen is destroyed. */
    @Test
    public void bindingsAreReleasedOnDestroy() {
        ActivityController<Intro> controller = Robolectric.buildActivity(Intro.class).setup();
        Intro intro = controller.get();
        controller.destroy();
        // ButterKnife's unbind, run from BaseActivity.onDestroy, nulls the bound fields.
        assertNull(intro.viewPager);
        assertNull(intro.btnId);
    }
}

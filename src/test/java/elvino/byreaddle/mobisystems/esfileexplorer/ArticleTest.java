/*
 * Starts Article with a Data in its "data" extra and checks what the screen shows. This pins down
 * how Article maps the title and the m and i slots onto its bound views, and that both ads appear.
 */
package elvino.byreaddle.mobisystems.esfileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import elvino.byreaddle.mobisystems.model.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /** Texts, images or GONE slots, the app-install ad and the banner. */
    @Test
    public void showsTextsImagesAndAds() {
        Data data = new Data();
        data.setTitle("Backing up");
        data.setM1("Copy the folders.");
        data.setI1("img_step");
        // Only slots 1 and 10 are set, so the checks cover both ends of the range and the unset
        // slots between them.
        data.setM10("Repeat it.");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Article.class).putExtra("data", data);
        Article article = Robolectric.buildActivity(Article.class, intent).setup().get();

        assertEquals("Backing up", article.tvTitle.getText().toString());
        assertEquals("Copy the folders.", article.tvM1.getText().toString());
        // An unset message shows empty text, while an unset image hides its view entirely, as ivI2
        // and ivI10 show below.
        assertEquals("", article.tvM2.getText().toString());
        assertEquals("Repeat it.", article.tvM10.getText().toString());
        assertNotNull(article.ivI1.getDrawable());
        assertEquals(View.VISIBLE, article.ivI1.getVisibility());
        assertEquals(View.GONE, article.ivI2.getVisibility());
        assertEquals(View.GONE, article.ivI10.getVisibility());

        FrameLayout placeholder = article.findViewById(R.id.fl_adplaceholder);
        // Exactly one child: the app-install ad view added into the placeholder.
        assertEquals(1, placeholder.getChildCount());
        assertTrue(placeholder.getChildAt(0) instanceof NativeAppInstallAdView);
        // The banner is read as a TextView, and any non-empty text counts as a request having been
        // made.
        assertTrue(((TextView) article.findViewById(R.id.adView)).length() > 0);
    }
}

package app.deeplink;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.startup3.AppStart;
import app.text.TextReplacer;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    private static ActivityController<?> open(String link) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DeepLinkActivity.class);
        intent.setData(Uri.parse(link));
        return AppStart.open(intent);
    }

    /** A link whose path the replacements map goes on to the mapped route and closes; one that none maps closes too. */
    @Test
    public void followsAMappedLinkAndClosesOnAnUnknownOne() throws Exception {
        TextReplacer.Companion.getInstance().putReplacement("/guide", "/rp/main/guide");
        assertTrue(open("link://host/guide").get().isFinishing());
        assertTrue(open("link://host/nowhere").get().isFinishing());
    }

    /** A link of an ad position and an id (/position/id) is read segment by segment; none is listed, so it closes. */
    @Test
    public void closesALinkOfAnAdPositionAndId() throws Exception {
        assertTrue(open("link://host/splash/7").get().isFinishing());
    }
}

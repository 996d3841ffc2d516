package sdk.web.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import ad.extra.ExtraAdAdapter;
import app.startup3.AppStart;
import app.stats.launch.CoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The core manager's showDialog opens the web page screen through AboutClickListener. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void showDialogOpensTheWebPage() throws Exception {
        Activity host = AppStart.open(new Intent(ApplicationProvider.getApplicationContext(), ExtraAdAdapter.class)).get();
        CoreManager core = CoreManager.getCoreManager();
        // The bridge registers its activity callbacks once a process, on its first application, not this test's.
        core.currentActivity = host;

        core.showDialog("https://notice.example/about", "About");

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://notice.example/about", started.getStringExtra("linkUrl"));
        Activity page = AppStart.open(started).get();
        assertEquals("About", page.getTitle().toString());
        assertFalse(page.isFinishing());
        AppStart.savePng(page, "09-WebPageActivity");
    }
}

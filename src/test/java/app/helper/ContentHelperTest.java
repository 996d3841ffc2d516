package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import app.startup3.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentHelperTest {

    /** The manifest declares the content helper page (nothing in the app starts it); its intent opens it. */
    @Test
    public void theDeclaredPageOpens() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContentHelper.class);
        ResolveInfo info = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(intent, 0);
        assertNotNull(info);
        assertEquals(ContentHelper.class.getName(), info.activityInfo.name);
        Activity page = AppStart.open(intent).get();
        assertFalse(page.isFinishing());
        AppStart.savePng(page, "ContentHelper");
    }
}

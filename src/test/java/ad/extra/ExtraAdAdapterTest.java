package ad.extra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.startup3.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The ad layer's empty activity opens from its manifest entry and stays open. */
@RunWith(RobolectricTestRunner.class)
public class ExtraAdAdapterTest {

    @Test
    public void opensFromItsIntent() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ExtraAdAdapter.class);
        ActivityController<? extends Activity> controller = AppStart.open(intent);
        Activity activity = controller.get();
        assertTrue(activity instanceof ExtraAdAdapter);
        assertFalse(activity.isFinishing());
        AppStart.savePng(activity, "09-ExtraAdAdapter");
    }
}

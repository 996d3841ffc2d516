package app.ui.swipeback;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
public class SwipeBackActivityTest {

    /** The screen opens from its manifest entry, and cancelling its transition leaves it open. */
    @Test
    public void opensFromItsIntent() throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(ApplicationProvider.getApplicationContext(), SwipeBackActivity.class));
        SwipeBackActivity activity = (SwipeBackActivity) AppStart.open(intent).get();
        AppStart.savePng(activity, "SwipeBackActivity");
        assertFalse(activity.isFinishing());
        activity.cancelTransition();
        assertFalse(activity.isFinishing());
    }
}

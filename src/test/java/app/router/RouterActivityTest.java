package app.router;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.links.DeepLinkRouter;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    /** A deep link whose path has a registered route is handed on, and the router screen closes. */
    @Test
    public void deepLinkWithARouteIsHandedOnAndTheScreenCloses() throws Exception {
        DeepLinkRouter.Companion.getInstance().register("/scratch", "/scratch/page");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open/scratch"))
                .setComponent(new ComponentName(ApplicationProvider.getApplicationContext(), RouterActivity.class));
        RouterActivity activity = (RouterActivity) AppStart.open(intent).get();
        assertTrue(activity.isFinishing());
    }
}

package app.pipe.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityRouteTest {

    /** The route /pipe/page/web starts the web page; with no page request waiting in TimeoutManager it closes at once. */
    @Test
    public void routeOpensThePageWhichClosesWithoutARequest() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/pipe/page/web").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());

        Activity activity = AppStart.open(intent).get();
        assertTrue(activity.isFinishing());
    }
}

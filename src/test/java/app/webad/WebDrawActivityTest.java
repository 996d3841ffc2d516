package app.webad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import app.startup3.AppStart;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.h5.H5Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebDrawActivityTest {
    @Test
    public void theH5PlayRouteOpensTheDrawPageWithItsWebView() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        H5Play player = (H5Play) ARouter.getInstance().build("/h5/play").navigation(app);
        assertTrue(player.canPlay(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebDrawActivity.class.getName(), started.getComponent().getClassName());

        Activity page = AppStart.open(started).get();
        ViewGroup container = page.findViewById(core.web.draw.R.id.webViewContainer);
        assertTrue(container.getChildAt(0) instanceof WebView);
        AppStart.savePng(page, "web_draw");
    }
}

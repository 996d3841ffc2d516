package app.splash2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.startup3.AppStart;
import app.ui.host.model.Slot;
import app.ui.host.model.SlotType;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @Test
    public void theSplashAdPageForwardsTheAdStatusAndReportsItsClose() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        List<Slot<?>> slots = new ArrayList<>();
        SplashActivity.AdRequest request = new SplashActivity.AdRequest("splash_ad");
        request.setEnabled(false);

        SplashActivity.Launcher.startActivity(app, request, slots::add);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<? extends Activity> controller = AppStart.open(started);
        Activity page = controller.get();
        // a request that is not enabled hides the loading overlay
        assertEquals(View.GONE, page.findViewById(R.id.loading_layout).getVisibility());
        // no ad provider is set: the slot loader answers "not initialized", which the page hands on
        assertEquals(1, slots.size());
        assertEquals(SlotType.NOT_INITIALIZED, slots.get(0).getType());
        AppStart.savePng(page, "SplashAdActivity");

        controller.pause().stop().destroy();
        assertEquals(2, slots.size());
        assertEquals(SlotType.CLOSED, slots.get(1).getType());
        assertTrue(SplashActivity.currentRequest == null);
    }
}

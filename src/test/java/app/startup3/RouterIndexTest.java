package app.startup3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterIndexTest {
    @Test
    public void theAppsStartRegistersTheRouteIndexSoRoutesResolveWithoutADex() {
        // The manifest's Application has started; ARouter found its index through RouterIndex, not a dex scan.
        Object service = ARouter.getInstance().build("/arouter/service/autowired").navigation();
        assertTrue(service instanceof AutowiredService);
    }

    @Test
    public void aBuiltGroupsActivityRouteStartsItsDeclaredActivity() {
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/base/page/container").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts an activity", started);
        assertEquals("app.base.container.ContainerActivity", started.getComponent().getClassName());
        assertNotNull("the manifest declares it", app.getPackageManager().resolveActivity(started, 0));
    }
}

package app.startup3;

import static org.junit.Assert.assertTrue;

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
}

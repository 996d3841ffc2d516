package app.startup3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
    public void everyPathOfEveryBuiltGroupOpensWhatItNames() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // the groups of every root that the start registers (RouterIndex's modules whose root is built)
        Field modules = RouterIndex.class.getDeclaredField("MODULES");
        modules.setAccessible(true);
        Map<String, Class<? extends IRouteGroup>> groups = new TreeMap<>();
        for (Object module : (List<?>) modules.get(null)) {
            try {
                Class<?> root = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
                ((IRouteRoot) root.getConstructor().newInstance()).loadInto(groups);
            } catch (ClassNotFoundException notBuilt) {
                // a root that is still out of the build
            }
        }
        Map<String, RouteMeta> routes = new TreeMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        assertTrue("the groups of the built roots are registered", routes.containsKey("/base/page/container"));
        assertTrue("the groups written for built @Route classes are registered", routes.containsKey("/rp/main/guide"));
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            // navigate by the atlas key: ARouter's compiler writes the meta's path in lower case
            String path = route.getKey();
            RouteMeta meta = route.getValue();
            Object got = ARouter.getInstance().build(path).navigation(app);
            shadowOf(Looper.getMainLooper()).idle();
            switch (meta.getType()) {
                case ACTIVITY:
                    Intent started = shadowOf(app).getNextStartedActivity();
                    assertNotNull(path + " starts an activity", started);
                    assertEquals(path, meta.getDestination().getName(), started.getComponent().getClassName());
                    assertNotNull(path + ": the manifest declares it", app.getPackageManager().resolveActivity(started, 0));
                    break;
                default: // a fragment route gives its fragment, a provider route its provider
                    assertNotNull(path + " gives its " + meta.getType(), got);
                    assertEquals(path, meta.getDestination(), got.getClass());
            }
        }
    }
}

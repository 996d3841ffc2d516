package ad.defaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import app.widget3.WidgetBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The keep-alive services: declared in the manifest, and once started they ask to be started again. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveServicesTest {

    private static void assertKeepsAlive(Class<? extends Service> type) {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, type);
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        assertNotNull(type.getName() + " is declared", info);
        ServiceController<? extends Service> controller = Robolectric.buildService(type, intent).create();
        Service service = controller.get();
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1));
        assertNull(service.onBind(intent));
        controller.destroy();
    }

    @Test
    public void defaultAdAdapterStaysStarted() {
        assertKeepsAlive(DefaultAdAdapter.class);
    }

    @Test
    public void widgetBaseStaysStarted() {
        assertKeepsAlive(WidgetBase.class);
    }
}

package app.widget2;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import app.caton.scenes.OneKeySpeedScenes;
import app.shell.traffic.TrafficUtils;
import app.guide.ui.MenuItemRegistry;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenWidgetTest {

    /**
     * A placed widget shows the network speed; its sync button reaches the app-action receiver, which registers the
     * one-key speed-up scene under its type.
     */
    @Test
    public void showsTheSpeedAndItsSyncButtonReachesTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(app, new Configuration.Builder()
                .setDefaultProcessName(String.valueOf(Application.getProcessName())).build());

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(HomeScreenWidget.class, R.layout.rin);
        View view = widgets.getViewFor(id);
        assertNotEquals("cvi", ((TextView) view.findViewById(R.id.cvi)).getText().toString());

        view.findViewById(R.id.coc).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MenuItemRegistry.instance.find(27) instanceof OneKeySpeedScenes);
        new HomeScreenWidget().onDisabled(app);
    }

    /**
     * Enabled by the system, the widget starts its refresh work: the progress worker runs and measures the current
     * speed for the placed widgets (through TrafficUtils, which notes when it last measured).
     */
    @Test
    public void enablingStartsTheWorkerThatMeasuresTheSpeed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(String.valueOf(Application.getProcessName()))
                .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(HomeScreenWidget.class, R.layout.rin);
        TrafficUtils.lastTimeMillis = 0L;

        new HomeScreenWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        for (int i = 0; i < 150 && TrafficUtils.lastTimeMillis == 0L; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotEquals(0L, TrafficUtils.lastTimeMillis);
        new HomeScreenWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
    }
}

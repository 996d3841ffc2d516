package app.widget2;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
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
     * Enabled by the system, the widget starts its refresh work: the progress worker runs and puts the current speed on
     * each placed widget.
     */
    @Test
    public void enablingStartsTheWorkerThatRefreshesEachWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(String.valueOf(Application.getProcessName()))
                .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(HomeScreenWidget.class, R.layout.rin);
        RemoteViews stale = new RemoteViews(app.getPackageName(), R.layout.rin);
        stale.setTextViewText(R.id.cvi, "stale");
        AppWidgetManager.getInstance(app).updateAppWidget(id, stale);

        new HomeScreenWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        String text = "stale";
        for (int i = 0; i < 250 && text.equals("stale"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            text = ((TextView) widgets.getViewFor(id).findViewById(R.id.cvi)).getText().toString();
        }
        assertNotEquals("stale", text);
        new HomeScreenWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
    }
}

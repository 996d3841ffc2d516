package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.broadcast.DataActionReceiver;
import app.device.support.AppProcesses;
import app.receiver2.SceneBroadcastReceiver;
import app.splash.SplashActivity;
import app.widget.speed.SpeedWidgetProvider;
import app.widget.speed.WidgetUpdateScheduler;
import cn.roandroidqc.dllctsaio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

/** The memory and network-speed widgets, their update workers and the widgets' receivers. */
@RunWith(RobolectricTestRunner.class)
public class SpeedWidgetsTest {

    private static void initWorkManager(Application app) throws Exception {
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(app, new Configuration.Builder()
                .setDefaultProcessName(String.valueOf(Application.getProcessName())).build());
    }

    private static void enqueueSpeedUpdate(Application context) {
        app.widget.speed2.WidgetUpdateScheduler.INSTANCE.enqueue(context, 0L);
    }

    @Test
    public void memoryWidgetShowsMemoryUseAndItsWorkerRefreshesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        initWorkManager(app);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(SpeedWidgetProvider.class, R.layout.scenes_widget_speed);
        View view = widgets.getViewFor(id);
        TextView percent = view.findViewById(R.id.percent);
        String shown = percent.getText().toString();
        assertTrue(shown, shown.startsWith(String.valueOf(AppProcesses.getMemoryUsagePercent())));

        // The first widget enables updates and enqueues MemoryWidgetUpdaterWork, which lays the views again.
        assertTrue(WidgetUpdateScheduler.widgetEnabled);
        percent.setText("");
        WidgetUpdateScheduler.INSTANCE.scheduleUpdate(app, 0);
        for (int i = 0; i < 200 && percent.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(shown, percent.getText().toString());
        new SpeedWidgetProvider().onDisabled(app);
    }

    @Test
    public void speedWidgetShowsTheSpeedAndItsButtonsReachTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        initWorkManager(app);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(AppWidgetReceiver.class, R.layout.xsj);
        View view = widgets.getViewFor(id);
        assertNotEquals("st8", ((TextView) view.findViewById(R.id.st8)).getText().toString());
        assertEquals(100, ((ProgressBar) view.findViewById(R.id.mrb)).getMax());

        // SpeedWidgetUpdaterWork, enqueued when the first widget came, lays the views again.
        TextView speed = view.findViewById(R.id.st8);
        speed.setText("");
        enqueueSpeedUpdate(app);
        for (int i = 0; i < 200 && speed.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(speed.getText().length() > 0);
        new AppWidgetReceiver().onDisabled(app);

        // The open button's broadcast brings the app's launcher screen up.
        new SceneBroadcastReceiver().onReceive(app, new Intent(SceneBroadcastReceiver.getLaunchAction()));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void dataActionReceiverLogsTheDataOfItsAction() {
        Application app = RuntimeEnvironment.getApplication();
        String action = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[0], 47);
        Intent intent = new Intent(action);
        intent.setData(android.net.Uri.parse("package:some.app"));
        new DataActionReceiver().onReceive(app, intent);
        String tag = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[0], 28);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            logged |= item.msg.endsWith("package:some.app");
        }
        assertTrue(logged);
    }
}

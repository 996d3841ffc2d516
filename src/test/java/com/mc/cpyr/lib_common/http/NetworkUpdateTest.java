package com.mc.cpyr.lib_common.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.crypto.base64.StringDecoder;
import app.network.update.NetworkUpdateScheduler;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkUpdateTest {
    @Test
    public void probeThatCannotConnectTurnsUpdatesOffAndSchedulesTheNextProbe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric names no process, so WorkManager is told which one is the app's own.
        // WorkManager outlives one test in this JVM: the last test's instance is let go first.
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(app, new Configuration.Builder()
                .setDefaultProcessName(String.valueOf(Application.getProcessName())).build());
        NetworkUpdateScheduler.enabled = true;

        NetworkUpdateScheduler.schedule(0);
        for (int i = 0; i < 200 && NetworkUpdateScheduler.enabled; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse("a probe that cannot connect turns updates off", NetworkUpdateScheduler.enabled);

        boolean next = false;
        for (int i = 0; i < 200 && !next; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(app)
                    .getWorkInfosByTag(StringDecoder.decode(new byte[0], 187)).get();
            for (WorkInfo info : infos) {
                next |= info.getState() == WorkInfo.State.ENQUEUED;
            }
            Thread.sleep(25);
        }
        assertTrue("the worker enqueues its next probe", next);
    }
}

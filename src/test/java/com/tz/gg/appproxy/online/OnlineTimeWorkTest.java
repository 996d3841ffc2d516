package com.tz.gg.appproxy.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.timesync.AdBase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnlineTimeWorkTest {
    @Test
    public void registeringATimeListenerRunsTheOnlineTimeWorkWhichKeepsItWhileNoTimeIsRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager outlives one test in this JVM: the last test's instance is let go first.
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(app, new Configuration.Builder()
                .setDefaultProcessName(String.valueOf(Application.getProcessName())).build());

        AdBase.registerListener("test", time -> true);

        WorkInfo.State state = null;
        for (int i = 0; i < 200 && state != WorkInfo.State.SUCCEEDED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(OnlineTimeWork.workName).get();
            if (!infos.isEmpty()) state = infos.get(0).getState();
            Thread.sleep(25);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
        // the time servers' list is a hidden value (empty), so no time is read and the listener stays
        assertTrue(AdBase.listeners.containsKey("test"));
        AdBase.listeners.remove("test");
    }
}

package com.tz.gg.appproxy.wk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.proxy.work.schedule.WorkScheduler;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigUpdateWorkTest {

    /** The config update scheduled by WorkScheduler waits for the config, then schedules its next run under its tag. */
    @Test
    public void workWaitsForTheConfigAndSchedulesItsNextRun() throws Exception {
        Application application = SdkMMCWorkTest.connectedApplication();
        String name = SdkConfigUpdateWork.logTag;

        WorkScheduler.INSTANCE.scheduleSdkConfigUpdate(0);
        UUID first = WorkManager.getInstance(application).getWorkInfosForUniqueWork(name).get().get(0).getId();
        boolean next = false;
        // The work waits 11 s, then up to 10 s for the config state, before it schedules the next run.
        for (int i = 0; i < 1500 && !next; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (WorkInfo info : WorkManager.getInstance(application).getWorkInfosForUniqueWork(name).get()) {
                next |= info.getState() == WorkInfo.State.ENQUEUED && !info.getId().equals(first);
            }
        }
        // Only the work itself enqueues a new run under its tag, so a second run means the first one ran.
        assertTrue("its next run is enqueued", next);
    }
}

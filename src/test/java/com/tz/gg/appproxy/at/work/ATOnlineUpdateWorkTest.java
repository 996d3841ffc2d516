package com.tz.gg.appproxy.at.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.crypto.base64.StringDecoder;

import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ATOnlineUpdateWorkTest {

    /** Without a network the work asks for the entry again and enqueues its next run, one attempt more. */
    @Test
    public void withoutANetworkTheWorkEnqueuesItsNextAttempt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // WorkManager outlives one test in this JVM: the last test's instance is let go first.
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(application, new Configuration.Builder().setDefaultProcessName(Application.getProcessName())
                .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        ATOnlineUpdateWork.Companion.setAttemptCount(1);

        ATOnlineUpdateWork.Companion.scheduleUpdate(application, 0);
        for (int i = 0; i < 100 && ATOnlineUpdateWork.Companion.getAttemptCount() == 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(2, ATOnlineUpdateWork.Companion.getAttemptCount());
        boolean next = false;
        // the count goes up before the next run is enqueued: wait for the enqueue too
        for (int i = 0; i < 100 && !next; i++) {
            List<WorkInfo> infos = WorkManager.getInstance(application)
                    .getWorkInfosForUniqueWork(StringDecoder.decode(new byte[0], 128)).get();
            for (WorkInfo info : infos) {
                next |= info.getState() == WorkInfo.State.ENQUEUED;
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (!next) Thread.sleep(20);
        }
        assertTrue("the next attempt is enqueued", next);
    }
}

package com.tz.gg.appproxy.wk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.proxy.work.schedule.WorkScheduler;

import java.util.UUID;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigUpdateWorkTest {

    /** The config update scheduled by WorkScheduler waits for the config, then schedules its next run under its tag. */
    @Test
    public void workWaitsForTheConfigAndSchedulesItsNextRun() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The work needs a connected network: the device's active network can reach the internet.
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // WorkManager outlives one test in this JVM: the last test's instance is let go first.
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(application, new Configuration.Builder().setDefaultProcessName(Application.getProcessName())
                .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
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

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
import support.text.TextDecoder;

import java.util.UUID;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class SdkMMCWorkTest {

    /** The app on a connected network, with a fresh WorkManager on single-thread executors. */
    static Application connectedApplication() throws Exception {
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
        return application;
    }

    /** The work scheduled by WorkScheduler runs and schedules its next run under its name. */
    @Test
    public void workRunsAndSchedulesItsNextRun() throws Exception {
        Application application = connectedApplication();
        String name = TextDecoder.decode(new byte[0], 231);

        WorkScheduler.INSTANCE.scheduleSdkMmc(0);
        UUID first = WorkManager.getInstance(application).getWorkInfosForUniqueWork(name).get().get(0).getId();
        boolean next = false;
        for (int i = 0; i < 150 && !next; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (WorkInfo info : WorkManager.getInstance(application).getWorkInfosForUniqueWork(name).get()) {
                next |= info.getState() == WorkInfo.State.ENQUEUED && !info.getId().equals(first);
            }
        }
        // Only the work itself enqueues a new run under its name, so a second run means the first one ran.
        assertTrue("its next run is enqueued", next);
    }
}

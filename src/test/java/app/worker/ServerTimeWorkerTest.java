package app.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.ad.view.SettingsHolder;
import app.flags.fallback.SdkImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class ServerTimeWorkerTest {
    /**
     * The SDK start, before it is ready, enqueues the server-time work; the worker runs and, with no time server
     * answering here (the servers' list is a hidden value), asks to be run again.
     */
    @Test
    public void sdkStartEnqueuesTheServerTimeWorkWhichRetriesWithoutAServerTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device is online (the work asks for a connected network)
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // WorkManager outlives one test in this JVM: the last test's instance is let go first.
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(app, new Configuration.Builder()
                .setDefaultProcessName(String.valueOf(Application.getProcessName())).build());
        SettingsHolder.getInstance().setReady(false);

        new SdkImpl().init(app);

        WorkInfo info = null;
        for (int i = 0; i < 200 && (info == null || info.getRunAttemptCount() == 0
                || info.getState() != WorkInfo.State.ENQUEUED); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ServerTimeWorker").get();
            if (!infos.isEmpty()) info = infos.get(0);
            Thread.sleep(25);
        }
        assertEquals(1, info.getRunAttemptCount());
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        assertEquals(Boolean.TRUE, SettingsHolder.getInstance().isReady());
    }
}

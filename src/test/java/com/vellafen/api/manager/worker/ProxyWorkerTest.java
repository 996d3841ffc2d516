package com.vellafen.api.manager.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;
import java.util.concurrent.Executors;

import app.api.core.toggle.AbstractToggle;
import kotlin.coroutines.Continuation;

@RunWith(RobolectricTestRunner.class)
public class ProxyWorkerTest {

    /** A switch that is ready at once and counts its runs. */
    public static class ReadyToggle extends AbstractToggle {
        static int runs;

        @Override
        public Object doWork(Continuation<? super Boolean> continuation) {
            runs++;
            return true;
        }

        @Override
        public long getDelayMillis(int level) {
            return 60_000L;
        }
    }

    /** The worker creates the switch named in its input, runs it, and while it is on schedules it again. */
    @Test
    public void theWorkerRunsTheNamedSwitchAndSchedulesItAgain() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // WorkManager outlives one test in this JVM: the last test's instance is let go first.
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(application, new Configuration.Builder().setDefaultProcessName(Application.getProcessName())
                .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        String name = ReadyToggle.class.getName();

        ProxyWorker.Companion.scheduleWorker(ReadyToggle.class, 0L);
        UUID first = WorkManager.getInstance(application).getWorkInfosForUniqueWork(name).get().get(0).getId();
        boolean next = false;
        for (int i = 0; i < 150 && !next; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (WorkInfo info : WorkManager.getInstance(application).getWorkInfosForUniqueWork(name).get()) {
                next |= info.getState() == WorkInfo.State.ENQUEUED && !info.getId().equals(first);
            }
        }
        assertEquals(1, ReadyToggle.runs);
        assertTrue("the switch is scheduled again", next);
    }
}

package app.notification.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.crypto.base64.StringDecoder;
import app.model.cache.HistoryEntry;
import app.model.cache.Highlight;
import app.scenes.adloading.AdError2;
import app.scenes.adloading.WatchedApps;
import cn.roandroidqc.dllctsaio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification listener tracks the notifications of watched apps and forgets those that go away. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCleanerTest {

    private static StatusBarNotification notification(String pkg, String title, String text) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setSmallIcon(R.drawable.scenes_cir_1).build();
        Bundle extras = n.extras;
        extras.putString(StringDecoder.decode(new byte[0], 46), title);
        extras.putCharSequence(StringDecoder.decode(new byte[0], 186), text);
        extras.putCharSequence(StringDecoder.decryptString(new byte[0], 250), text);
        return new StatusBarNotification(pkg, pkg, 1, null, 1000, 0, n, Process.myUserHandle(), null, 1234L);
    }

    @After
    public void tearDown() {
        WatchedApps.names.clear();
        AdError2.INSTANCE.getEntries().clear();
    }

    @Test
    public void watchedAppsNotificationIsTrackedUntilItIsCancelled() {
        NotificationCleaner service = Robolectric.buildService(NotificationCleaner.class).create().get();
        WatchedApps.names.put("some.app", "Some app");

        service.onNotificationPosted(notification("other.app", "Ignored", "not watched"));
        assertTrue(AdError2.INSTANCE.getEntries().isEmpty());

        StatusBarNotification sbn = notification("some.app", "Hello", "a message");
        service.onNotificationPosted(sbn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AdError2.INSTANCE.getEntries().size());
        HistoryEntry entry = AdError2.INSTANCE.getEntries().get(0);
        assertEquals("Hello", entry.getTitle());
        assertEquals("some.app", entry.getSource());
        assertEquals(new Highlight(entry, true, true), AdError2.INSTANCE.getEntryEvents().getValue());

        service.onNotificationRemoved(sbn, null, NotificationListenerService.REASON_CANCEL);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdError2.INSTANCE.getEntries().contains(entry));
        assertEquals(new Highlight(entry, false, true), AdError2.INSTANCE.getEntryEvents().getValue());
    }
}

package app.session.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import androidx.fragment.app.FragmentActivity;
import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;
import app.cache.kvlite.dao.KvLite;
import app.crypto.base64.Base64KeyDecoder;
import java.util.concurrent.Executors;
import oauth.wechat.model.WechatUserInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionHostTest {

    /** A stored sign-in is taken into the session, and neither its access token nor its open ID reaches the log. */
    @Test
    public void storedSignInKeepsTokenAndOpenIdOutOfTheLog() throws Exception {
        // The host answers the binding of Room's invalidation service, which the key-value store opens with.
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        // Room refuses the main thread, so the store is written from a worker as the app does.
        Executors.newSingleThreadExecutor().submit(() -> KvLite.INSTANCE.putString(
                Base64KeyDecoder.decode(new byte[0], 211), "{\"access_token\":\"tok-123\",\"openid\":\"oid-456\"}")).get();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SessionHost host = SessionHost.Companion.getInstance();
        host.show(activity, false);
        long end = SystemClock.uptimeMillis() + 5000;
        while (host.getSessionStore().getValue() == null && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        WechatUserInfo user = host.getSessionStore().getValue();
        assertEquals("tok-123", user.getAccessToken());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("tok-123") || item.msg.contains("oid-456"));
        }
        host.getSessionStore().setValue(null);
    }
}

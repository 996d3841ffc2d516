package app.velsaza;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VelsaZaReceiverTest {

    /** WeChat's refresh broadcast reaches the receiver, which registers the app with the WeChat API (no WeChat here). */
    @Test
    public void wechatRefreshReachesTheReceiver() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").setPackage(context.getPackageName());
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        boolean found = false;
        for (ResolveInfo info : receivers) {
            found |= VelsaZaReceiver.class.getName().equals(info.activityInfo.name);
        }
        assertTrue(found);
        new VelsaZaReceiver().onReceive(context, intent);
    }
}

package app.network.receiver.state.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.vellafen.sceneslib.manager.network.WifiState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.text.TextDecoder;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateReceiverTest {

    /** A wifi state broadcast reaches NetworkData's wifi state as the receiver maps it. */
    @Test
    public void wifiStateBroadcastUpdatesNetworkData() {
        Intent intent = new Intent(TextDecoder.decode(new byte[0], 236))
                .putExtra(TextDecoder.decode(new byte[0], 116), WifiManager.WIFI_STATE_DISABLED);
        new NetworkStateReceiver().onReceive(ApplicationProvider.getApplicationContext(), intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WifiState.TYPE_WIFI_DISABLED, NetworkData.Companion.get().getWifiStateData().getValue());

        intent.putExtra(TextDecoder.decode(new byte[0], 116), WifiManager.WIFI_STATE_ENABLED);
        new NetworkStateReceiver().onReceive(ApplicationProvider.getApplicationContext(), intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WifiState.TYPE_WIFI_ENABLED, NetworkData.Companion.get().getWifiStateData().getValue());
    }
}

package app.autostart.model;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.vellafen.sceneslib.manager.network.NetworkState;
import com.vellafen.sceneslib.manager.network.WifiState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    /** The Wi-Fi state code and a network change reach NetworkData's holders as their states. */
    @Test
    public void stateCodeAndNetworkInfoReachNetworkData() {
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        receiver.handleResultCode(3);
        assertEquals(WifiState.TYPE_WIFI_ENABLED, NetworkData.Companion.get().getStateHolder().getValue());
        receiver.handleResultCode(9);
        assertEquals(WifiState.TYPE_WIFI_UNKNOWN, NetworkData.Companion.get().getStateHolder().getValue());

        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        receiver.handleNetworkInfo(info);
        assertEquals(new NetworkStatus(NetworkState.DISCONNECTED, true, 0, ""),
                NetworkData.Companion.get().getEventQueue().getValue());
    }
}

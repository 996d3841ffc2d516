package app.sdk.dp.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import solvevik.utils.SolveVikUtils;

/** The content SDK's network receiver, reached through its manifest entry by the system's connectivity broadcast. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void connectivityBroadcastTellsListenersTheNewNetworkType() {
        Application app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
        NetworkChangeReceiver.networkType = 0;
        final List<int[]> changes = new ArrayList<>();
        AboutClickListener listener = new AboutClickListener() {
            @Override
            public void onNetworkChanged(int preType, int curType) {
                changes.add(new int[]{preType, curType});
            }
        };
        NetworkChangeReceiver.addListener(listener);
        try {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            int current = SolveVikUtils.getNetworkTypeCode(app);
            assertEquals(1, changes.size());
            assertEquals(0, changes.get(0)[0]);
            assertEquals(current, changes.get(0)[1]);
            assertEquals(current, NetworkChangeReceiver.networkType);

            // the same network again is no change
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, changes.size());
        } finally {
            NetworkChangeReceiver.removeListener(listener);
        }
    }
}

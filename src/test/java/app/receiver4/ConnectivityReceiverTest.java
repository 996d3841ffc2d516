package app.receiver4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {

    /** Once started, a screen broadcast reaches the listener; once stopped, none does. */
    @Test
    public void screenBroadcastReachesListenerWhileStarted() {
        List<String> reasons = new ArrayList<>();
        ConnectivityReceiver receiver = new ConnectivityReceiver(reasons::add);
        receiver.start();
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        receiver.stop();
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Intent.ACTION_SCREEN_ON), reasons);
    }
}

package app.stats.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.nat.vmn.Utils;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The buy channel rules of the core manager: stored once, never blanked, handed to listeners, timed out. */
@RunWith(RobolectricTestRunner.class)
public class CoreManagerTest {

    @Test
    public void buyChannelIsStoredAndHandedOn() {
        Application app = ApplicationProvider.getApplicationContext();
        CoreManager core = new CoreManager();
        core.init(app);
        List<String> heard = new ArrayList<>();
        List<Integer> results = new ArrayList<>();
        core.addChannelListener((channel, channel2) -> heard.add(channel + "/" + channel2));
        core.resultListeners.add(results::add);
        assertTrue("nothing stored yet, nothing replayed", heard.isEmpty());

        // No normal buy ID: both keys get the "notMatch" marker, and the first channel starts the 4 s timeout.
        core.checkBuyChannel(2);
        assertEquals("notMatch/notMatch", heard.get(0));
        assertEquals("notMatch", Utils.getBuyChannel());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(List.of(-1), results);

        // Empty values never overwrite stored ones.
        core.setBuyChannel("", "", 0);
        assertEquals("notMatch/notMatch", heard.get(1));

        core.setBuyChannel("wx01", "id7", 0);
        assertEquals("wx01/id7", heard.get(2));
        assertEquals("id7", Utils.getNormalBuyID());

        // With a normal buy ID the check changes nothing; a new listener gets the stored channel at once.
        core.checkBuyChannel(3);
        assertEquals(3, heard.size());
        List<String> late = new ArrayList<>();
        core.addChannelListener((channel, channel2) -> late.add(channel + "/" + channel2));
        assertEquals(List.of("wx01/id7"), late);
    }
}

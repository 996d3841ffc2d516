package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.StringTable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionReceiverTest {

    /** A status broadcast hands the receiver's event, with the level and type from its extras, to the dispatcher. */
    @Test
    public void statusBroadcastReachesTheDispatcher() {
        new ActionReceiver().onReceive(ApplicationProvider.getApplicationContext(),
                new Intent(StringTable.statusAction()).putExtra(StringTable.levelExtra(), 7));
        ActionReceiver.Event event = ActionReceiver.dispatcher.getValue().getValue();
        assertSame(ActionReceiver.state, event);
        assertEquals(7, event.getLevel());
        assertEquals(StringTable.typeExtra().equals(StringTable.levelExtra()) ? 7 : -1, event.getType());
    }
}

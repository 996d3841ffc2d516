package sdk.safe.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.kvlite.dao.KvStore;
import app.crypto.base64.StringDecoder;
import strings.codec.StringCodec;

/** The routed scroll callback sets the flag of the marker that the page's value holds, and only that one. */
@RunWith(RobolectricTestRunner.class)
public class ScrollCallbackServiceTest {

    @Test
    public void eachMarkerSetsItsOwnFlag() {
        ScrollCallbackService service = new ScrollCallbackService();
        String firstFlag = StringDecoder.decode(new byte[0], 146);
        String secondFlag = StringCodec.decode(new byte[0], 204);

        service.doThings("page:" + StringDecoder.decode(new byte[0], 221));
        assertFalse(KvStore.INSTANCE.getBoolean(firstFlag, false));
        assertTrue(KvStore.INSTANCE.getBoolean(secondFlag, false));

        service.doThings("page:" + StringCodec.decode(new byte[0], 238));
        assertTrue(KvStore.INSTANCE.getBoolean(firstFlag, false));

        service.doThings(42);
    }
}

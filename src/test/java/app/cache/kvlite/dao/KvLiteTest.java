package app.cache.kvlite.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KvLiteTest {
    @Test
    public void storedValuesKeepTheirKindTheirCreationTimeAndCanBeDeleted() throws Exception {
        // Room refuses the main thread, so the store is used from a worker as the app does.
        Executors.newSingleThreadExecutor().submit(() -> {
            KvLite kv = KvLite.INSTANCE;
            kv.putLong("count", 7L);
            assertEquals("a long lives in int2, so an int read of its key sees the row's int1", 0, kv.getInt("count", 3));

            long created = kv.putString("name", "first").getCreatedAt();
            Thread.sleep(5);
            KvEntity second = kv.putString("name", "second");
            assertEquals("second", kv.getString("name"));
            assertEquals("a rewrite keeps the creation time", created, second.getCreatedAt());

            assertTrue(kv.delete("name"));
            assertFalse("a second delete removes nothing", kv.delete("name"));
            assertNull(kv.getEntry("name"));
            assertEquals("", kv.getString("name"));
            return null;
        }).get();
    }
}

package app.quatetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.SolveVik;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.dp.testing.ContentServer;

/**
 * The text chain, asked for through SolveVik.factory().loadQuateTor as a host asks for it: the widget factory's loader
 * requests the card from the content server, the chain keeps its draw-video item, and opening it starts the draw
 * player on it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuateTorWidgetFactoryTest {

    @Test
    public void factoryLoadsTheTextChainAndOpensTheDrawPlayerOnItsItem() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":["
                + "{\"group_id\":\"41\",\"title\":\"plain\",\"has_video\":1},"
                + "{\"group_id\":\"42\",\"title\":\"draw\",\"has_video\":1,\"cell_type\":49}]}")) {
            AtomicReference<IDPElement> loaded = new AtomicReference<>();
            DPWidgetQuateTorParams params = DPWidgetQuateTorParams.obtain();
            params.mScene = "home";
            SolveVik.factory().loadQuateTor(params, new IDPWidgetFactory.Callback() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onSuccess(IDPElement element) {
                    loaded.set(element);
                }
            });
            for (int i = 0; i < 500 && loaded.get() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertTrue(loaded.get() instanceof QuateTorWidget);
            List<IDPNativeData> datas = loaded.get().getApiDatas();
            assertEquals(1, datas.size());

            datas.get(0).enterDetail();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(8, DPDrawPlayActivity.pendingFromType);
            assertEquals(42, DPDrawPlayActivity.pendingDrawItem.timestamp);
        } finally {
            DPDrawPlayActivity.pendingDrawItem = null;
            DPDrawPlayActivity.pendingFromType = 0;
        }
    }
}

package app.quatetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.IDPDrawListener;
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
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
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

    /** A card answer with no items fails the widget callback with -3, and the params listener, told that the request started, hears the same failure. */
    @Test
    public void anEmptyAnswerIsReportedToTheParamsListenerAsAFailure() {
        AtomicReference<Integer> widgetCode = new AtomicReference<>();
        AtomicReference<Integer> listenerCode = new AtomicReference<>();
        QuateTorLoader loader = new QuateTorLoader();
        loader.params = DPWidgetQuateTorParams.obtain();
        loader.params.mListener = new IDPDrawListener() {
            @Override
            public void onDPRequestFail(int code, String message, Map<String, Object> map) {
                listenerCode.set(code);
            }
        };
        new TextLinkPresenter(loader, new IDPWidgetFactory.Callback() {
            @Override
            public void onError(int code, String message) {
                widgetCode.set(code);
            }

            @Override
            public void onSuccess(IDPElement element) {
            }
        }).onSuccess(new ListResponse());
        assertEquals(Integer.valueOf(-3), widgetCode.get());
        assertEquals(Integer.valueOf(-3), listenerCode.get());
    }

    /** An answer with no draw-video item fails the load with -3; a refresh after it asks the server again. */
    @Test
    public void aResponseWithNoBannerItemLetsTheRefreshThrough() throws Exception {
        ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":["
                + "{\"group_id\":\"41\",\"title\":\"plain\",\"has_video\":1}]}")) {
            AtomicInteger errors = new AtomicInteger();
            DPWidgetQuateTorParams params = DPWidgetQuateTorParams.obtain();
            params.mScene = "home";
            IDPWidgetFactory.Callback callback = new IDPWidgetFactory.Callback() {
                @Override
                public void onError(int code, String message) {
                    errors.incrementAndGet();
                }

                @Override
                public void onSuccess(IDPElement element) {
                }
            };
            QuateTorLoader loader = new QuateTorLoader();
            loader.params = params;
            loader.view = new QuateTorWidget("open_sv_daoliu_card", params, callback);
            for (int round = 1; round <= 2; round++) {
                loader.load(callback);
                for (int i = 0; i < 500 && errors.get() < round; i++) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                }
            }
            assertEquals(2, errors.get());
        }
    }
}

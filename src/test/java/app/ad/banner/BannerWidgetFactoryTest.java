package app.ad.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPBannerListener;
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
import java.util.concurrent.atomic.AtomicReference;

import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.dp.testing.ContentServer;

/**
 * The banner, asked for through SolveVik.factory().loadBanner as a host asks for it: the widget factory requests the
 * card from the content server, the banner keeps its draw-video item, and opening it starts the draw player on it.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerWidgetFactoryTest {

    @Test
    public void factoryLoadsTheBannerItemAndOpensTheDrawPlayerOnIt() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":["
                + "{\"group_id\":\"41\",\"title\":\"plain\",\"has_video\":1},"
                + "{\"group_id\":\"42\",\"title\":\"draw\",\"has_video\":1,\"cell_type\":49}]}")) {
            AtomicReference<IDPElement> loaded = new AtomicReference<>();
            DPWidgetBannerParams params = DPWidgetBannerParams.obtain();
            params.mScene = "home";
            SolveVik.factory().loadBanner(params, new IDPWidgetFactory.Callback() {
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
            assertTrue(loaded.get() instanceof BannerFeedItem);
            List<IDPNativeData> datas = loaded.get().getApiDatas();
            assertEquals(1, datas.size());

            datas.get(0).enterDetail();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(9, DPDrawPlayActivity.pendingFromType);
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
        BannerState state = new BannerState();
        state.params = DPWidgetBannerParams.obtain();
        state.params.mListener = new IDPBannerListener() {
            @Override
            public void onDPRequestFail(int code, String message, Map<String, Object> map) {
                listenerCode.set(code);
            }
        };
        new BannerPresenter(state, new IDPWidgetFactory.Callback() {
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
}

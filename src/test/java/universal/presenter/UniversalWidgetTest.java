package universal.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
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
 * The universal widget, made as the widget factory makes it: its request keeps the banner items the content server
 * answers, and opening one starts the draw player on it.
 */
@RunWith(RobolectricTestRunner.class)
public class UniversalWidgetTest {

    @Test
    public void keepsTheBannerItemsAndOpensTheDrawPlayerOnOne() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":["
                + "{\"group_id\":\"31\",\"title\":\"banner\",\"has_video\":1,\"cell_type\":49},"
                + "{\"group_id\":\"32\",\"title\":\"plain\",\"has_video\":1}]}")) {
            DPWidgetUniversalParams params = DPWidgetUniversalParams.obtain();
            params.mScene = "scene";
            AtomicReference<IDPElement> loaded = new AtomicReference<>();
            IDPWidgetFactory.Callback callback = new IDPWidgetFactory.Callback() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onSuccess(IDPElement element) {
                    loaded.set(element);
                }
            };
            UniversalWidget widget = new UniversalWidget("open_sv_daoliu_card", params, callback);
            UniversalPresenter presenter = new UniversalPresenter();
            widget.presenter = presenter;
            presenter.widget = widget;
            presenter.params = params;
            presenter.requestData(callback);
            for (int i = 0; i < 500 && loaded.get() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertSame(widget, loaded.get());
            assertEquals("/api/video_universal_interface", server.lastPath());
            List<IDPNativeData> datas = widget.getApiDatas();
            assertEquals(1, datas.size());

            datas.get(0).enterDetail();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(14, DPDrawPlayActivity.pendingFromType);
            assertEquals(31, DPDrawPlayActivity.pendingDrawItem.timestamp);
        } finally {
            DPDrawPlayActivity.pendingDrawItem = null;
            DPDrawPlayActivity.pendingFromType = 0;
        }
    }

    @Test
    public void aResponseWithNoBannerItemLetsTheNextRequestThrough() throws Exception {
        ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":["
                + "{\"group_id\":\"32\",\"title\":\"plain\",\"has_video\":1}]}")) {
            DPWidgetUniversalParams params = DPWidgetUniversalParams.obtain();
            params.mScene = "scene";
            AtomicInteger errors = new AtomicInteger();
            IDPWidgetFactory.Callback callback = new IDPWidgetFactory.Callback() {
                @Override
                public void onError(int code, String message) {
                    errors.incrementAndGet();
                }

                @Override
                public void onSuccess(IDPElement element) {
                }
            };
            UniversalPresenter presenter = new UniversalPresenter();
            presenter.widget = new UniversalWidget("open_sv_daoliu_card", params, callback);
            presenter.params = params;
            for (int round = 1; round <= 2; round++) {
                presenter.requestData(callback);
                for (int i = 0; i < 500 && errors.get() < round; i++) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                }
            }
            assertEquals(2, errors.get());
        }
    }

    /** A card answer with no items fails the widget callback with -3, and the params listener, told that the request started, hears the same failure. */
    @Test
    public void anEmptyAnswerIsReportedToTheParamsListenerAsAFailure() {
        AtomicReference<Integer> widgetCode = new AtomicReference<>();
        AtomicReference<Integer> listenerCode = new AtomicReference<>();
        UniversalPresenter presenter = new UniversalPresenter();
        presenter.params = DPWidgetUniversalParams.obtain();
        presenter.widget = new UniversalWidget("open_sv_daoliu_card", presenter.params, null);
        presenter.params.mListener = new IDPNewsListener() {
            @Override
            public void onDPRequestFail(int code, String message, Map<String, Object> map) {
                listenerCode.set(code);
            }
        };
        new UniversalResponseHandler(presenter, new IDPWidgetFactory.Callback() {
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

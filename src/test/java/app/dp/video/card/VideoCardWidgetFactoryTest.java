package app.dp.video.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.SolveVik;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.dp.testing.ContentServer;

/**
 * The video card, asked for through SolveVik.factory().loadVideoCard as a host asks for it: the widget factory requests
 * the card's videos from the content server and, once its wait for a first ad is over, hands over a card whose row
 * holds them between its header and footer; tapping the title opens the draw player from its last video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCardWidgetFactoryTest {

    @Test
    public void factoryLoadsTheCardAndItsTitleOpensTheDrawPlayer() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":["
                + "{\"group_id\":\"41\",\"title\":\"plain\",\"has_video\":1},"
                + "{\"group_id\":\"42\",\"title\":\"draw\",\"has_video\":1,\"cell_type\":49}]}")) {
            AtomicReference<IDPElement> loaded = new AtomicReference<>();
            DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain();
            params.mScene = "home";
            SolveVik.factory().loadVideoCard(params, new IDPWidgetFactory.Callback() {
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
            assertTrue(loaded.get() instanceof VideoCardItem);
            View card = loaded.get().getView();
            RecyclerView row = card.findViewById(R.id.ttdp_video_card_rv);
            assertEquals(4, row.getAdapter().getItemCount());

            card.findViewById(R.id.ttdp_video_card_title_layout).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(3, DPDrawPlayActivity.pendingFromType);
            assertEquals(1, DPDrawPlayActivity.pendingDrawItems.size());
            assertEquals(42, ((app.video.model.AdInfo) DPDrawPlayActivity.pendingDrawItems.get(0)).timestamp);
        } finally {
            DPDrawPlayActivity.pendingDrawItems = null;
            DPDrawPlayActivity.pendingFromType = 0;
        }
    }

    /** The first page, while the card's ad is not ready, is held back for the ad's wait: the request stays pending until the held page is handed over. */
    @Test
    public void aFirstPageHeldBackForTheAdKeepsTheRequestPending() {
        VideoCardPresenter2 loader = new VideoCardPresenter2();
        loader.pending = true;
        ListResponse response = new ListResponse();
        response.data = new ArrayList<>(Collections.singletonList(new app.video.model.AdInfo()));
        new VideoCardPresenter3(loader, new IDPWidgetFactory.Callback() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(IDPElement element) {
            }
        }, true, 1).onSuccess(response);
        assertNotNull(loader.adResult);
        assertTrue(loader.pending);
        VideoCardPresenter2.release(loader);
    }

    /** A card answer with no items fails the widget callback with -3, and the params listener, told that the request started, hears the same failure. */
    @Test
    public void anEmptyAnswerIsReportedToTheParamsListenerAsAFailure() {
        AtomicReference<Integer> widgetCode = new AtomicReference<>();
        AtomicReference<Integer> listenerCode = new AtomicReference<>();
        VideoCardPresenter2 loader = new VideoCardPresenter2();
        loader.cardParams = DPWidgetVideoCardParams.obtain();
        loader.cardParams.mListener = new IDPVideoCardListener() {
            @Override
            public void onDPRequestFail(int code, String message, Map<String, Object> map) {
                listenerCode.set(code);
            }
        };
        new VideoCardPresenter3(loader, new IDPWidgetFactory.Callback() {
            @Override
            public void onError(int code, String message) {
                widgetCode.set(code);
            }

            @Override
            public void onSuccess(IDPElement element) {
            }
        }, true, 1).onSuccess(new ListResponse());
        assertEquals(Integer.valueOf(-3), widgetCode.get());
        assertEquals(Integer.valueOf(-3), listenerCode.get());
    }
}

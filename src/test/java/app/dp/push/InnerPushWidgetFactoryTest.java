package app.dp.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPInnerPushListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.SolveVik;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.dp.testing.ContentServer;
import app.startup3.AppStart;

/**
 * The inner push, asked for through SolveVik.factory().loadInnerPush as a host asks for it: the widget factory
 * requests the card from the content server, the push shows the answer's draw-video item once shown, and a tap
 * opens the draw player on it and hides the push.
 */
@RunWith(RobolectricTestRunner.class)
public class InnerPushWidgetFactoryTest {

    @Test
    public void factoryLoadsThePushWhichShowsItsItemAndOpensTheDrawPlayer() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":["
                + "{\"group_id\":\"51\",\"title\":\"plain\",\"has_video\":1},"
                + "{\"group_id\":\"52\",\"title\":\"Pushed draw\",\"has_video\":1,\"cell_type\":49}]}")) {
            AtomicReference<IDPElement> loaded = new AtomicReference<>();
            SolveVik.factory().loadInnerPush(DPWidgetInnerPushParams.obtain().scene("home"),
                    new IDPWidgetFactory.Callback() {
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
            assertTrue(loaded.get() instanceof InnerPushItem);
            View view = loaded.get().getView();
            assertEquals(View.GONE, view.getVisibility());
            loaded.get().showInnerPush();
            assertEquals(View.VISIBLE, view.getVisibility());
            assertEquals("Pushed draw", ((TextView) view.findViewById(R.id.ttdp_push_title)).getText().toString());
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            host.setContentView(view);
            AppStart.savePng(host, "InnerPushItem");

            view.performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(6, DPDrawPlayActivity.pendingFromType);
            assertEquals(52, DPDrawPlayActivity.pendingDrawItem.timestamp);
            assertEquals(View.GONE, view.getVisibility());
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
        PushItemInfo session = new PushItemInfo();
        session.key = "open_sv_daoliu_card";
        session.params = DPWidgetInnerPushParams.obtain().scene("home").listener(new IDPInnerPushListener() {
            @Override
            public void onDPRequestFail(int code, String message, Map<String, Object> map) {
                listenerCode.set(code);
            }
        });
        new InnerPushPresenter(session, new IDPWidgetFactory.Callback() {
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

package app.video.singlecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.SolveVik;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.dp.testing.ContentServer;

/**
 * The single video card, asked for through SolveVik.factory().loadVideoSingleCard as a host asks for it: the widget
 * factory requests the card from the content server, the card shows the answer's first video with its title, and a
 * tap opens the draw player on that video (from type 10).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSingleCardWidgetFactoryTest {

    @Test
    public void factoryLoadsTheSingleCardWhichShowsItsVideoAndOpensTheDrawPlayer() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":["
                + "{\"group_id\":\"81\",\"title\":\"Card video\",\"has_video\":1},"
                + "{\"group_id\":\"82\",\"title\":\"second\",\"has_video\":1}]}")) {
            AtomicReference<IDPElement> loaded = new AtomicReference<>();
            DPWidgetVideoSingleCardParams params = DPWidgetVideoSingleCardParams.obtain();
            params.mScene = "home";
            SolveVik.factory().loadVideoSingleCard(params, new IDPWidgetFactory.Callback() {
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
            assertTrue(loaded.get() instanceof VideoSingleCard);
            View view = loaded.get().getView();
            assertEquals(View.VISIBLE, view.findViewById(R.id.ttdp_video_single_card_content_container).getVisibility());
            assertEquals("Card video", ((TextView) view.findViewById(R.id.ttdp_video_single_card_tv)).getText().toString());

            view.performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(10, DPDrawPlayActivity.pendingFromType);
            assertEquals(81, DPDrawPlayActivity.pendingDrawItem.timestamp);
        } finally {
            DPDrawPlayActivity.pendingDrawItem = null;
            DPDrawPlayActivity.pendingFromType = 0;
        }
    }
}

package app.dp.video.card;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.SolveVik;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.dp.testing.ContentServer;
import dislike.ui.dialog.DislikeDialog;

/**
 * The video card of a host that gives its activity and a dislike listener: the card's dislike button opens the dislike
 * popup (DislikeDialog) over the host's activity; a second tap replaces the popup that is showing.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCardDislikeTest {

    @Test
    public void dislikeButtonOfTheCardShowsTheDislikePopup() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":[{\"group_id\":\"41\",\"title\":\"plain\",\"has_video\":1}]}")) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AtomicReference<IDPElement> loaded = new AtomicReference<>();
            DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain();
            params.mScene = "home";
            params.mActivity = activity;
            params.mDislikeListener = reason -> { };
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
            assertNotNull(loaded.get());
            View card = loaded.get().getView();
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(card);
            shadowOf(Looper.getMainLooper()).idle();

            card.findViewById(R.id.ttdp_video_card_dislike).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(String.valueOf(shown), shown instanceof DislikeDialog);
            DislikeDialog popup = (DislikeDialog) shown;
            assertTrue(popup.isShowing());
            assertSame(activity, popup.activity);
            assertTrue(popup.contentView.isShown());

            card.findViewById(R.id.ttdp_video_card_dislike).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(popup.isShowing());
            DislikeDialog second = (DislikeDialog) ShadowDialog.getLatestDialog();
            assertTrue(second != popup && second.isShowing());
            second.dismiss();
        }
    }
}

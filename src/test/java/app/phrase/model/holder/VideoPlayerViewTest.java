package app.phrase.model.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o00oOo00.oOOoOO0O.oO0O000;

/** The detail page's player: a loaded address puts the player's view in the page's container once ready; pause says so. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {

    @Test
    public void loadShowsPlayerOnceReadyAndPauses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        VideoPlayerView player = new VideoPlayerView(activity, activity);
        oO0O000<?>[] handed = new oO0O000<?>[1];
        player.attachAndLoad(container, "https://example.invalid/w.mp4", subject -> {
            handed[0] = subject;
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(0, container.getChildCount());

        shadowOf(Looper.getMainLooper()).idle();

        assertSame(player.getEventSubject(), handed[0]);
        assertEquals(1, container.getChildCount());
        assertEquals(PlayerState.READY, ((ValueHolder) player.getEventSubject().getValue()).getValue());

        player.pausePlayback();
        assertEquals(PlayerState.PAUSED, ((ValueHolder) player.getEventSubject().getValue()).getValue());
    }
}

package app.envelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.vellafen.sceneslib.manager.scenes.ScenesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import app.core.values.ValueConsumer;
import app.crypto.base64.StringDecoder;
import app.model.bundle.Payload;
import app.model.bundle.SceneItem;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;
import scenes.guide.LandingGuide;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnvelopeTestActivityTest {
    private static final int TYPE = 98;

    /** A scene whose animation page shows its title in the container it is given, until the test ends it. */
    public static class EnvelopeGuide extends LandingGuide {
        ViewGroup container;
        ValueConsumer<Boolean> loadingListener;

        @Override
        public SceneItem createConfig() {
            return new SceneItem(TYPE, "98", "envelope_page", "Envelope scene", "", "", "", "", "", null, 0L, null, null, false);
        }

        @Override
        public void listener(FragmentActivity activity, ViewGroup container, ValueConsumer<Boolean> loadingListener) {
            this.container = container;
            this.loadingListener = loadingListener;
            TextView title = new TextView(activity);
            title.setText(config().getTitle());
            title.setGravity(android.view.Gravity.CENTER);
            container.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** The screen runs the scene's animation page in its layout's container; when the page and the scene's ad are done, it closes. */
    @Test
    public void runsTheSceneThenCloses() throws Exception {
        EnvelopeGuide guide = new EnvelopeGuide();
        ScenesManager.getInstance().addScene(guide);
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, EnvelopeTestActivity.class)
                .putExtra(StringDecoder.decode(new byte[0], 123), new Payload(TYPE, Collections.<Integer>emptyList(), "", "", ""));
        EnvelopeTestActivity activity = (EnvelopeTestActivity) AppStart.open(intent).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(guide.container);
        assertEquals(R.id.container, guide.container.getId());
        assertEquals("Envelope scene", ((TextView) guide.container.getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        AppStart.savePng(activity, "EnvelopeTestActivity");
        assertFalse(activity.isFinishing());

        guide.loadingListener.accept(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

package app.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.vellafen.sceneslib.entity.ScenesLandingStyle;
import com.vellafen.sceneslib.manager.scenes.ScenesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;

import app.dravolia.landing.LandingNewsFragment;
import app.model.bundle.Payload;
import app.model.bundle.SceneItem;
import app.core.values.ValueConsumer;
import app.scenes.landing.LandingHeaderCleanFragment;
import app.scenes.landing.LandingHeaderDefaultFragment;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;
import scenes.guide.LandingGuide;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScenesActivityTest {
    private static final int TYPE = 99;

    /**
     * A scene as the app's scenes declare one: its config, and no animation page (the animation page's highlight
     * colour is a hidden string, which Color.parseColor refuses), so its screen goes on to the landing at once.
     */
    public static class TestGuide extends LandingGuide {
        @Override
        public SceneItem createConfig() {
            return new SceneItem(TYPE, "99", "test_page", "Test scene", "Test subtitle", "Test description",
                    "", "", "", null, 0L, null, null, false);
        }

        @Override
        public void listener(FragmentActivity activity, ViewGroup container, ValueConsumer<Boolean> loadingListener) {
            loadingListener.accept(false);
        }
    }

    private final TestGuide guide = new TestGuide();

    @Before
    public void addScene() throws Exception {
        ScenesManager.getInstance().addScene(guide);
        // The scene's ad starts unloaded: an earlier test's scene screen leaves it loaded in the ad loader (one per JVM),
        // and a loaded ad is shown first, before the landing.
        java.lang.reflect.Field ready = ad.loader.core.AdLoader.class.getDeclaredField("ready");
        ready.setAccessible(true);
        ((java.util.Set<?>) ready.get(ad.loader.core.AdLoader.getInstance())).clear();
    }

    /** Lets the screen lay out its new pages (a few frames) before drawing it. */
    private static void savePng(ScenesActivity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppStart.savePng(activity, name);
    }

    private ScenesActivity openScene() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        guide.startLandingPage(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), intent.getComponent().getClassName());
        return (ScenesActivity) AppStart.open(intent).get();
    }

    /** The guide opens the scene screen; once the scene's ad has closed, the default landing header shows the scene. */
    @Test
    public void sceneOpensOnItsLanding() throws Exception {
        ScenesActivity activity = openScene();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.scenes_header_container);
        assertTrue(shown instanceof LandingHeaderDefaultFragment);
        assertEquals("Test scene", ((TextView) shown.requireView().findViewById(R.id.landing_header_title_tv)).getText().toString());
        assertEquals("Test subtitle", ((TextView) shown.requireView().findViewById(R.id.landing_header_subtitle_tv)).getText().toString());
        savePng(activity, "ScenesActivity-landing");
        assertFalse(activity.isFinishing());
    }

    /** A scene with no guide closes its screen at once. */
    @Test
    public void unknownSceneCloses() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ScenesActivity.startActivity(app, new Payload(12345, Collections.<Integer>emptyList(), "", "", ""));
        ScenesActivity activity = (ScenesActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();
        assertTrue(activity.isFinishing());
    }

    /** The clean style's header shows the scene's description, and the news landing its news page. */
    @Test
    public void cleanAndNewsLandings() throws Exception {
        ScenesActivity activity = openScene();
        ViewGroup header = activity.findViewById(R.id.scenes_header_container);
        ViewGroup content = activity.findViewById(R.id.scenes_content_container);

        guide.showLanding(activity, header, ScenesLandingStyle.CLEAN);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.scenes_header_container);
        assertTrue(shown instanceof LandingHeaderCleanFragment);
        assertEquals("Test description", ((TextView) shown.requireView().findViewById(R.id.landing_header_desc_tv_clean)).getText().toString());
        savePng(activity, "ScenesActivity-header-clean");

        guide.showAltLanding(activity, content, ScenesLandingStyle.NEWS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.scenes_content_container) instanceof LandingNewsFragment);
        savePng(activity, "ScenesActivity-news");
    }

    /** A forced refresh at start clears the scenes' callbacks once the stored refresh time is more than four hours old. */
    @Test
    public void forcedRefreshClearsCallbacksWhenStale() {
        boolean[] cleared = {false};
        ScenesManager.getInstance().addScene(new TestGuide() {
            @Override
            public void setCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
                cleared[0] = true;
            }
        });
        app.storage3.KvStore.Companion.getInstance().getMmkv().encode(app.text.codec.EncodedStringResolver.resolve(new byte[0], 12),
                System.currentTimeMillis() - 5 * 3600_000L);
        app.scenes2.SceneRefresher.Companion.getInstance().refreshIfStale(true);
        assertTrue(cleared[0]);
    }
}


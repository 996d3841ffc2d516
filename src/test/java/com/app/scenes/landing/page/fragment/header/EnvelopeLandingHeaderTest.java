package com.app.scenes.landing.page.fragment.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.drakeet.multitype.MultiTypeAdapter;
import androidx.test.core.app.ApplicationProvider;

import com.vellafen.sceneslib.entity.ScenesLandingStyle;
import com.vellafen.sceneslib.manager.scenes.ScenesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.feature.cooling.ui.EnvelopeSceneProvider;
import app.model.bundle.Payload;
import app.model.bundle.SceneOrder;
import app.scenes.ScenesActivity;
import app.scenes.ScenesActivityTest;
import scenes.ad.loading.ScenesViewModel;
import scenes.ad.loading.ScenesViewModelFactory;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnvelopeLandingHeaderTest {

    /**
     * The envelope scene's alternative landing (EnvelopeSceneProvider.showAltLanding, on the scene screen of that scene)
     * shows the header ActivityLauncher, which lists the scene's envelopes sorted by priority, negative ones last. The
     * scene is registered under its type without its config (its createConfig passes a hidden colour token to
     * Color.parseColor, which refuses it), and the screen is opened on the test scene, then set to the envelope scene: the
     * envelope scene's own animation step, sceneslib's EnvelopeTestFragment, does not open under Robolectric.
     */
    @Test
    public void envelopeHeaderListsTheScenesEnvelopesSorted() throws Exception {
        // The scene's ad starts unloaded: an earlier test's scene screen can leave it loaded, and a loaded ad shows first.
        java.lang.reflect.Field ready = ad.loader.core.AdLoader.class.getDeclaredField("ready");
        ready.setAccessible(true);
        ((java.util.Set<?>) ready.get(ad.loader.core.AdLoader.getInstance())).clear();
        EnvelopeSceneProvider scene = new EnvelopeSceneProvider();
        SceneOrder late = new SceneOrder(R.drawable.ic_redpacket_function, "late", "", 300);
        SceneOrder early = new SceneOrder(R.drawable.ic_redpacket_function, "early", "", 10);
        SceneOrder none = new SceneOrder(R.drawable.ic_redpacket_function, "none", "", -1);
        scene.setSceneItems(Arrays.asList(none, late, early));
        Application app = ApplicationProvider.getApplicationContext();
        ScenesActivityTest.TestGuide guide = new ScenesActivityTest.TestGuide();
        ScenesManager.getInstance().addScene(guide);
        guide.startLandingPage(app);
        ScenesActivity activity = (ScenesActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();
        shadowOf(Looper.getMainLooper()).idle();
        ScenesManager.getInstance().registerScene(19, scene);
        try {
            new ViewModelProvider(activity, new ScenesViewModelFactory()).get(ScenesViewModel.class)
                    .setSceneConfig(new Payload(19, Collections.<Integer>emptyList(), "", "", ""));
        } finally {
            // The other tests' scenes walk every registered scene's config.
            ScenesManager.getInstance().getScenes().remove(19);
        }

        scene.showAltLanding(activity, (ViewGroup) activity.findViewById(R.id.scenes_header_container), ScenesLandingStyle.DEFAULT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.scenes_header_container);
        assertTrue(shown instanceof ActivityLauncher);
        RecyclerView list = (RecyclerView) shown.requireView();
        assertEquals(Arrays.asList(early, late, none), ((MultiTypeAdapter) list.getAdapter()).getItems());
        TextView firstRow = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.host_delay_name_tv);
        assertEquals("early", firstRow.getText().toString());
        AppStart.savePng(activity, "EnvelopeLandingHeader");
    }

    /** Orders of different negative priorities sort after the others, by priority among themselves. */
    @Test
    public void negativeOrdersSortByPriority() {
        SceneOrder one = new SceneOrder(0, "one", "", -1);
        SceneOrder two = new SceneOrder(0, "two", "", -2);
        SceneOrder five = new SceneOrder(0, "five", "", 5);
        List<SceneOrder> list = new ArrayList<>(Arrays.asList(one, two, five));
        Collections.sort(list);
        assertEquals(Arrays.asList(five, two, one), list);
    }
}

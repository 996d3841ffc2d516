package app.feature.cooling.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.entity.ScenesLandingStyle;
import com.vellafen.sceneslib.manager.scenes.ScenesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.clean.onekey.landing.DravoLiaFragment;
import app.dravolia.landing.LandingReportFragmentTest;
import app.model.bundle.Payload;
import app.scenes.ScenesActivity;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoolingLandingGuideTest {

    /**
     * The scene's screen is opened from the guide's start intent as a restored screen (a saved state), which skips the
     * animation step: that step's page, JunkCleanFragment, stops in initViews at a hidden colour token that
     * Color.parseColor refuses. The screen then shows the landing as it does once the animation has ended.
     * In the one-key (DravoLia) mode the scene's landing is the one-key clean page: it names the scene, its button
     * carries the title of the scene the screen recommends, and a click on it opens that scene.
     */
    @Test
    public void oneKeyLandingOpensTheRecommendedScene() throws Exception {
        ScenesManager scenes = ScenesManager.getInstance();
        boolean wasDravoLia = scenes.isDravoLiaMode();
        scenes.setDravoLiaMode(true);
        try {
            Application app = ApplicationProvider.getApplicationContext();
            CoolingLandingGuide guide = new CoolingLandingGuide();
            scenes.addScene(guide);
            scenes.addScene(new LandingReportFragmentTest.OtherGuide());
            guide.startLandingPage(app);
            ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class, shadowOf(app).getNextStartedActivity())
                    .setup(new Bundle()).get();
            shadowOf(Looper.getMainLooper()).idle();

            // as the screen does once the animation has ended: the animation's container goes, the landing shows
            activity.findViewById(R.id.scenes_anim_container).setVisibility(View.GONE);
            guide.showLanding(activity, (ViewGroup) activity.findViewById(R.id.scenes_header_container), ScenesLandingStyle.DEFAULT);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.scenes_header_container);
            assertTrue(shown instanceof DravoLiaFragment);
            assertEquals(guide.config().getTitle(),
                    ((TextView) shown.requireView().findViewById(R.id.landing_header_name_tv)).getText().toString());
            int recommended = ScenesActivity.getViewModel(activity).getSceneConfig().getIds().get(0);
            TextView button = shown.requireView().findViewById(R.id.landing_content_btn);
            assertEquals(scenes.findGuide(recommended).config().getTitle(), button.getText().toString());
            // its first animation (loaded by Lottie off the main thread) ends, and the scene's name shows
            LottieAnimationView animation = shown.requireView().findViewById(R.id.landing_header_lottie);
            for (int i = 0; i < 250 && animation.getComposition() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(View.VISIBLE, shown.requireView().findViewById(R.id.landing_header_name_tv).getVisibility());
            AppStart.savePng(activity, "CoolingLandingGuide-oneKey");

            button.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(ScenesActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(recommended, ((Payload) next.getParcelableExtra(ScenesActivity.EXTRA_SCENE)).getType());
        } finally {
            scenes.setDravoLiaMode(wasDravoLia);
        }
    }
}

package app.scenes.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.entity.ScenesLandingStyle;
import com.vellafen.sceneslib.manager.scenes.ScenesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.scenes.ScenesActivity;
import app.scenes.ScenesActivityTest;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LandingHeaderSpeedFragmentTest {

    /**
     * The speed style of a scene's landing (LandingGuide.showLanding) shows the speed header with the scene's title,
     * and its animation (loaded by Lottie off the main thread) plays.
     */
    @Test
    public void speedHeaderShowsTheScene() throws Exception {
        ScenesActivityTest.TestGuide guide = new ScenesActivityTest.TestGuide();
        ScenesManager.getInstance().addScene(guide);
        Application app = ApplicationProvider.getApplicationContext();
        guide.startLandingPage(app);
        ScenesActivity activity = (ScenesActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();
        shadowOf(Looper.getMainLooper()).idle();

        guide.showLanding(activity, (ViewGroup) activity.findViewById(R.id.scenes_header_container), ScenesLandingStyle.SPEED);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.scenes_header_container);
        assertTrue(shown instanceof LandingHeaderSpeedFragment);
        assertEquals("Test scene", ((TextView) shown.requireView().findViewById(R.id.landing_header_title_tv)).getText().toString());
        assertEquals("Test subtitle", ((TextView) shown.requireView().findViewById(R.id.landing_header_subtitle_tv)).getText().toString());
        LottieAnimationView animation = shown.requireView().findViewById(R.id.landing_header_animation_view);
        for (int i = 0; i < 250 && animation.getComposition() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull("its animation loads", animation.getComposition());
        AppStart.savePng(activity, "LandingHeaderSpeedFragment");
    }
}

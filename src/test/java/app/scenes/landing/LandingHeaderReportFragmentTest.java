package app.scenes.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.vellafen.sceneslib.entity.ScenesLandingStyle;
import com.vellafen.sceneslib.manager.scenes.ScenesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.dravolia.landing.LandingReportFragmentTest;
import app.feature.cooling.ui.FragmentSceneLanding;
import app.scenes.ScenesActivity;
import app.scenes.ScenesActivityTest;
import app.startup3.AppStart;
import app.util2.FileUtils;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LandingHeaderReportFragmentTest {

    /**
     * The speed-test scene's landing (FragmentSceneLanding.showLanding, as the scene screen calls it) shows the speed
     * report: the scene's measured value as download speed and best value so far, and a suggested scene that a click
     * opens. The screen's own scene is the test scene: FragmentSceneLanding's config reads its highlight colour from a
     * hidden string, which Color.parseColor refuses.
     */
    @Test
    public void reportShowsTheSpeedAndOpensASuggestedScene() throws Exception {
        ScenesActivityTest.TestGuide guide = new ScenesActivityTest.TestGuide();
        ScenesManager.getInstance().addScene(guide);
        ScenesManager.getInstance().addScene(new LandingReportFragmentTest.OtherGuide());
        Application app = ApplicationProvider.getApplicationContext();
        guide.startLandingPage(app);
        ScenesActivity activity = (ScenesActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();
        shadowOf(Looper.getMainLooper()).idle();

        new FragmentSceneLanding().showLanding(activity, (ViewGroup) activity.findViewById(R.id.scenes_header_container),
                ScenesLandingStyle.DEFAULT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.scenes_header_container);
        assertTrue(shown instanceof LandingHeaderReportFragment);
        View root = shown.requireView();
        String speed = FileUtils.INSTANCE.formatSizeNumber(99) + FileUtils.INSTANCE.getSizeUnit(99);
        assertTrue(((TextView) root.findViewById(R.id.tv_download)).getText().toString().startsWith(speed));
        assertTrue(((TextView) root.findViewById(R.id.tv_history)).getText().toString().contains(speed));

        assertEquals(View.VISIBLE, root.findViewById(R.id.footer_report).getVisibility());
        TextView suggested = root.findViewById(R.id.cl_item);
        int type = guide.getFilteredIds().get(0);
        assertEquals(guide.getPageName(type), suggested.getText().toString());
        AppStart.savePng(activity, "LandingHeaderReportFragment");

        suggested.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), next.getComponent().getClassName());
    }
}

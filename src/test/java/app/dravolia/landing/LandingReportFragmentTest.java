package app.dravolia.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.vellafen.sceneslib.manager.scenes.ScenesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.model.bundle.SceneItem;
import app.scenes.ScenesActivity;
import app.scenes.ScenesActivityTest;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;
import scenes.guide.LandingGuide;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LandingReportFragmentTest {

    /** A second scene, not shown lately, that the report suggests. */
    public static class OtherGuide extends LandingGuide {
        @Override
        public SceneItem createConfig() {
            return new SceneItem(98, "98", "Other scene page", "Other scene", "", "",
                    "", "", "", null, 0L, null, null, false);
        }
    }

    /** In the scene screen's content, the report names a suggested scene, and a click on it opens that scene. */
    @Test
    public void reportNamesASceneAndOpensIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ScenesActivityTest.TestGuide guide = new ScenesActivityTest.TestGuide();
        ScenesManager.getInstance().addScene(guide);
        ScenesManager.getInstance().addScene(new OtherGuide());
        guide.startLandingPage(app);
        ScenesActivity activity = (ScenesActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();
        shadowOf(Looper.getMainLooper()).idle();

        LandingReportFragment fragment = new LandingReportFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.scenes_content_container, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView text = (TextView) ((android.view.ViewGroup) fragment.requireView()).getChildAt(0);
        int shownType = guide.getFilteredIds().get(0);
        assertEquals(guide.getPageName(shownType), text.getText().toString());
        assertFalse(text.getText().toString().isEmpty());
        AppStart.savePng(activity, "LandingReportFragment");

        text.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), next.getComponent().getClassName());
    }
}

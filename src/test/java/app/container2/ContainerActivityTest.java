package app.container2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.startup3.AppStart;
import app.timeout.TimeoutManager;

@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    /** The container page takes the whole screen, cutout included, and finishes when its route leads to no fragment. */
    @Test
    public void fullScreenAndFinishesWithoutAFragment() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContainerActivity.class)
                .putExtra("195", "/nowhere/fragment");
        ContainerActivity page = (ContainerActivity) AppStart.open(intent).get();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                page.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertTrue(page.isFinishing());
    }

    /** The full-screen container lays its page out under the system bars (flags 5638) and shows the handed fragment. */
    @Test
    public void fullscreenContainerShowsTheHandedFragmentEdgeToEdge() throws Exception {
        if (TimeoutManager.Companion.getInstance() == null) {
            TimeoutManager.Companion.setInstance(new TimeoutManager(null));
        }
        Fragment handed = new Fragment();
        TimeoutManager.Companion.getInstance().schedule("Contain:Fragment", handed);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FullscreenContainerActivity.class);
        FullscreenContainerActivity page = (FullscreenContainerActivity) AppStart.open(intent).get();
        assertEquals(5638, page.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                page.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertTrue(handed.isAdded());
        assertTrue(!page.isFinishing());
        AppStart.savePng(page, "FullscreenContainerActivity");
    }
}

package app.fullscreen;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.startup3.AppStart;
import app.timeout.TimeoutManager;

@RunWith(RobolectricTestRunner.class)
public class FullscreenPageActivityTest {

    /** The container page shows the fragment handed to it under "Contain:Fragment", and finishes when none is. */
    @Test
    public void showsTheHandedFragmentOrFinishes() throws Exception {
        if (TimeoutManager.Companion.getInstance() == null) {
            TimeoutManager.Companion.setInstance(new TimeoutManager(null));
        }
        Fragment fragment = new Fragment();
        TimeoutManager.Companion.getInstance().schedule("Contain:Fragment", fragment);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FullscreenPageActivity.class);
        FullscreenPageActivity page = (FullscreenPageActivity) AppStart.open(intent).get();
        assertSame(fragment, page.getSupportFragmentManager().findFragmentByTag(Fragment.class.getName()));
        AppStart.savePng(page, "FullscreenPageActivity");

        FullscreenPageActivity empty = (FullscreenPageActivity) AppStart.open(intent).get();
        assertTrue(empty.isFinishing());
    }
}

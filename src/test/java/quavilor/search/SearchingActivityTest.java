package quavilor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.startup3.AppStart;
import app.timeout.TimeoutManager;

@RunWith(RobolectricTestRunner.class)
public class SearchingActivityTest {

    /** The search page shows the fragment handed to it on a white window; closing it while that fragment is shown finishes it. */
    @Test
    public void showsItsFragmentOnAWhiteWindowAndClosesOverIt() throws Exception {
        if (TimeoutManager.Companion.getInstance() == null) {
            TimeoutManager.Companion.setInstance(new TimeoutManager(null));
        }
        Fragment fragment = new Fragment();
        TimeoutManager.Companion.getInstance().schedule("Contain:Fragment", fragment);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchingActivity.class);
        SearchingActivity page = (SearchingActivity) AppStart.open(intent).get();
        assertSame(fragment, page.getSupportFragmentManager().findFragmentById(page.getContainerId()));
        assertEquals(Color.WHITE, ((ColorDrawable) page.getWindow().getDecorView().getBackground()).getColor());
        AppStart.savePng(page, "SearchingActivity");
        assertFalse(page.isFinishing());

        page.closeActivity();
        assertTrue(page.isFinishing());
    }
}

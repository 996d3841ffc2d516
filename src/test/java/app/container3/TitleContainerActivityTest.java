package app.container3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.startup3.AppStart;
import app.timeout.TimeoutManager;

@RunWith(RobolectricTestRunner.class)
public class TitleContainerActivityTest {

    /** The titled container page shows the fragment handed to it in the frame below its header, whose toolbar carries the page title. */
    @Test
    public void showsItsFragmentBelowTheTitledHeader() throws Exception {
        if (TimeoutManager.Companion.getInstance() == null) {
            TimeoutManager.Companion.setInstance(new TimeoutManager(null));
        }
        Fragment fragment = new Fragment();
        TimeoutManager.Companion.getInstance().schedule("Contain:Fragment", fragment);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TitleContainerActivity.class);
        TitleContainerActivity page = (TitleContainerActivity) AppStart.open(intent).get();
        assertSame(fragment, page.getSupportFragmentManager().findFragmentById(page.getBinding().frame.getId()));
        page.setTitle("About");
        assertEquals("About", page.getBinding().header.toolbar.getTitle().toString());
        AppStart.savePng(page, "TitleContainerActivity");
    }
}

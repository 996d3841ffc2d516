package quavilor.fragment.cutout;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.exception.HandlerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.container.ContainerActivity;
import app.startup3.AppStart;
import app.timeout.TimeoutManager;
import app.ui.databinding3.AbstractTitleBinding;

@RunWith(RobolectricTestRunner.class)
public class CutoutFragmentTest {

    /**
     * Handed to the container page as routed fragments are, the cutout page binds its title layout, shows its
     * loading bar and asks the router for the page it shows, whose path is hidden: the router refuses it.
     */
    @Test
    public void bindsItsTitlePageAndStopsAtTheHiddenPathItRoutesTo() throws Exception {
        if (TimeoutManager.Companion.getInstance() == null) {
            TimeoutManager.Companion.setInstance(new TimeoutManager(null));
        }
        CutoutFragment fragment = new CutoutFragment();
        TimeoutManager.Companion.getInstance().schedule("Contain:Fragment", fragment);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContainerActivity.class);
        try {
            AppStart.open(intent);
            fail("the hidden path is no route path");
        } catch (HandlerException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().contains("path must be start with '/'"));
        }
        AbstractTitleBinding binding = fragment.binding;
        assertTrue(binding.titleLayout.getVisibility() == android.view.View.VISIBLE);
    }
}

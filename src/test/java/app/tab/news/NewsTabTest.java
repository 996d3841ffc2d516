package app.tab.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import app.core.values.ValueConsumer;
import app.ui.binding.MainBinding;
import app.ui.pages.PageFragment;
import app.ui.pages.PageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsTabTest {

    @After
    public void clearPages() {
        PageFragment.Companion.getInstance().value = null;
    }

    /** The news tab inflates its container, asks the page provider for its page and shows it in the content frame. */
    @Test
    public void showsTheProvidedPageInItsContentFrame() {
        Fragment page = new Fragment();
        PageFragment.Companion.getInstance().value = new PageView() {
            @Override public Fragment createPage(int pageIndex, String locationHint) { return page; }
            @Override public boolean isLoaded() { return true; }
            @Override public boolean isEmpty() { return false; }
            @Override public void queryFlag(ValueConsumer<Boolean> consumer) { }
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsTab tab = new NewsTab();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        MainBinding binding = tab.getBinding();
        assertEquals(View.VISIBLE, binding.stateView.getVisibility());
        assertSame(page, tab.getChildFragmentManager().findFragmentById(binding.contentFrame.getId()));
        assertEquals(View.GONE, binding.footerLayout.getVisibility());
    }

    /** With no page provider the tab shows its loading footer with the reason instead of a page. */
    @Test
    public void showsTheReasonWhenNoPageComes() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsTab tab = new NewsTab();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        MainBinding binding = tab.getBinding();
        assertEquals(View.VISIBLE, binding.footerLayout.getVisibility());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertFalse(binding.messageText.getText().toString().isEmpty());
        assertEquals(0, tab.getChildFragmentManager().getFragments().size());
        app.startup3.AppStart.savePng(activity, "NewsTab");
    }
}

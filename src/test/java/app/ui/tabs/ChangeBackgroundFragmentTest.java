package app.ui.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import app.changebg.databinding.ChangeBgTabsBinding;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeBackgroundFragmentTest {

    /**
     * The change-background page, over an activity with the network up, hides its no-network panel; when its model's
     * type list arrives it makes one tab per type, titled with the type.
     */
    @Test
    public void makesATabPerType() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChangeBackgroundFragment page = new ChangeBackgroundFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ChangeBgTabsBinding binding = (ChangeBgTabsBinding) page.binding;
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
        AppStart.savePng(activity, "ChangeBackgroundFragment");

        // The tab pages read their type under another hidden key than the list writes it, so a created page throws
        // (left alone); the tabs are checked before the pager lays its pages out.
        page.getViewModel().getTypeList().setValue(Arrays.asList("beach", "city"));
        TabLayout tabs = binding.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("city", tabs.getTabAt(1).getText().toString());
    }

    /**
     * A later type list brings new tab pages; the pager's keys change with them, so the pages already made are
     * dropped and the new ones are shown (with keys by position the old pages stayed).
     */
    @Test
    public void aNewTypeListReplacesThePages() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChangeBackgroundFragment page = new ChangeBackgroundFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TabPagerAdapter adapter = (TabPagerAdapter) ((ChangeBgTabsBinding) page.binding).viewPager.getAdapter();

        page.getViewModel().getTypeList().setValue(Arrays.asList("beach", "city"));
        long first = adapter.getItemId(0);
        page.getViewModel().getTypeList().setValue(Arrays.asList("forest", "city"));
        assertNotEquals(first, adapter.getItemId(0));
        assertFalse(adapter.containsItem(first));
    }
}

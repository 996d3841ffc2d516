package app.gallery.recycled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.main.gallery.databinding.ActivityRecycledBinding;
import app.startup3.AppStart;
import app.ui.list.RecycledFilesFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecycledGalleryActivityTest {

    /** The recycle bin opens with its two tabs, each a recycled-files page with its list. */
    @Test
    public void opensWithTwoRecycledFilePages() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RecycledGalleryActivity.class);
        ActivityController<?> controller = AppStart.open(intent);
        RecycledGalleryActivity activity = (RecycledGalleryActivity) controller.get();
        ShadowLooper.idleMainLooper();
        AppStart.savePng(activity, "RecycledGalleryActivity");
        ActivityRecycledBinding binding = activity.binding;
        assertEquals(2, binding.tabLayout.getTabCount());
        assertEquals(2, binding.viewPager.getAdapter().getCount());
        RecycledFilesFragment page = (RecycledFilesFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(page.binding.itemRecycler.getAdapter());
    }
}

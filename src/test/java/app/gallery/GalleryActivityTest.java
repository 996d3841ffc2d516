package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.photo.fragment.PhotoFragment;
import app.photo.fragment.PhotoPictureFragment;
import app.photo.gallery.page.databinding.GalleryBinding;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {

    /** The route opens the photo gallery: two titled tabs, the photo list first, the four model pictures on the second. */
    @Test
    public void routeOpensThePhotoListAndTheModelPictures() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/photo/gallery").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());

        GalleryActivity activity = (GalleryActivity) AppStart.open(intent).get();
        GalleryBinding binding = (GalleryBinding) androidx.databinding.DataBindingUtil.getBinding(
                activity.findViewById(R.id.view_pager).getRootView().findViewWithTag("layout/photo_activity_gallery_0"));
        assertEquals(2, binding.tabLayout.getTabCount());
        assertEquals(app.getString(R.string.photo_title), binding.tabLayout.getTabAt(0).getText().toString());
        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first instanceof PhotoFragment);
        assertNotNull(((RecyclerView) first.requireView().findViewById(R.id.recycler_view)).getAdapter());

        binding.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        PhotoPictureFragment second = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoPictureFragment) second = (PhotoPictureFragment) f;
        }
        assertNotNull(second);
        RecyclerView list = second.requireView().findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        AppStart.savePng(activity, "GalleryActivity");
    }
}

package app.gallery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.databinding.layout.GalleryBinding;
import app.model2.ItemRecord;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryMainActivityTest {

    /** The route opens the gallery page: empty at first, then the media list fills the previews and the thumbnail strip; back closes it. */
    @Test
    public void routeOpensTheGalleryAndShowsTheMediaList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/gallery/main").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryMainActivity.class.getName(), intent.getComponent().getClassName());

        GalleryMainActivity activity = (GalleryMainActivity) AppStart.open(intent).get();
        GalleryBinding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.emptyView.getVisibility());

        activity.getViewModel().getVideoBuckets().setValue(Arrays.asList(
                new ItemRecord(1L, "a.jpg", "/sdcard/DCIM/a.jpg", 0L, "", 1024L, "", "", "", null),
                new ItemRecord(2L, "b.jpg", "/sdcard/DCIM/b.jpg", 0L, "", 2048L, "", "", "", null)));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.emptyView.getVisibility());
        assertEquals(2, binding.previewRecycler.getAdapter().getItemCount());
        assertEquals(2, binding.galleryRecycler.getAdapter().getItemCount());
        assertEquals(2, binding.galleryRecycler.getChildCount());
        AppStart.savePng(activity, "GalleryMainActivity");

        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}

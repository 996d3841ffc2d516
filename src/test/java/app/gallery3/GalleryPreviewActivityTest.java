package app.gallery3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPreviewActivityTest {

    /** The preview page opens with its pager on the page's adapter; a tap on the page closes it. */
    @Test
    public void opensWithItsPagerAndClosesOnTap() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GalleryPreviewActivity.class);
        ActivityController<?> controller = AppStart.open(intent);
        GalleryPreviewActivity activity = (GalleryPreviewActivity) controller.get();
        ShadowLooper.idleMainLooper();
        AppStart.savePng(activity, "GalleryPreviewActivity");
        assertSame(activity.getPagerAdapter(), activity.binding.viewPager.getAdapter());
        assertFalse(activity.isFinishing());
        activity.binding.getRoot().performClick();
        assertTrue(activity.isFinishing());
    }
}

package app.ads.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperAdSettingSuccessDialogTest {
    /** The wallpaper-set dialog shows its ad card (the camera ad style) and its close button ends it as "negative". */
    @Test
    public void showsTheAdCardAndCloseEndsWithNegative() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WallpaperAdSettingSuccessDialog dialog = new WallpaperAdSettingSuccessDialog();
        List<Integer> results = new ArrayList<>();
        dialog.observe(activity.getSupportFragmentManager(), "wallpaperOk").subscribe(results::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.requireDialog().isShowing());
        assertEquals("the ad is placed in the dialog's ad frame", 1, dialog.getBinding().adContainer.getChildCount());
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "WallpaperAdSettingSuccessDialog");

        dialog.getBinding().closeButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), results);
        assertFalse(dialog.isAdded());
    }
}

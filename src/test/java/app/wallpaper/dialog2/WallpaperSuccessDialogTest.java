package app.wallpaper.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperSuccessDialogTest {

    /** Shown for a result as the wallpaper page's queue shows it, the success dialog shows, and its close image reports -2 and closes it. */
    @Test
    public void closeImageReportsMinusTwo() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WallpaperSuccessDialog dialog = new WallpaperSuccessDialog();
        List<Integer> results = new ArrayList<>();
        dialog.showIfAbsent(activity.getSupportFragmentManager(), "success").subscribe(new oo00OOO_2<Integer>() {
            @Override
            public void oOOOO(oOOOO disposable) {
            }

            @Override
            public void ooOO0(Integer value) {
                results.add(value);
            }

            @Override
            public void oO0OOOO0() {
            }
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.requireDialog().isShowing());
        savePng(dialog.requireDialog().getWindow().getDecorView(), "WallpaperSuccessDialog");

        dialog.binding.image.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-2), results);
        assertFalse(dialog.isAdded());
    }

    /** Draws the dialog's window into a PNG under the screens folder. */
    private static void savePng(View decor, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

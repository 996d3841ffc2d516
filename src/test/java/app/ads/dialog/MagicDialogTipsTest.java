package app.ads.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagicDialogTipsTest {

    /** The tips dialog, observed through its button-result stream, posts BUTTON_POSITIVE on confirm and closes. */
    @Test
    public void confirmPostsPositiveAndCloses() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MagicDialogTips dialog = MagicDialogTips.Companion.newInstance("title", "message");
        List<Integer> results = new ArrayList<>();
        dialog.observe(activity.getSupportFragmentManager(), "tips").subscribe(results::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        savePng(dialog.requireDialog().getWindow().getDecorView(), "MagicDialogTips");

        dialog.binding.confirmButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), results);
        assertFalse(dialog.isAdded());
    }

    /** Draws a dialog's window into a PNG under the screens folder. */
    public static void savePng(View decor, String name) throws Exception {
        int width = Math.max(decor.getWidth(), 600);
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        decor.layout(0, 0, width, decor.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, decor.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

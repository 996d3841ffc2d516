package app.ui.textscale.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import java.io.File;
import java.io.FileOutputStream;

import app.settings.lazy.LazySettings;
import app.ui.databinding3.AbstractTextScaleBinding;
import app.ui.fontscale.FontScaleManager;

@RunWith(RobolectricTestRunner.class)
public class TextScaleDialogTest {

    /** Moving the seek bar marks its level and sets the app's text scale; the apply button closes the dialog. */
    @Test
    public void seekBarSetsTheTextScale() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextScaleDialog dialog = new TextScaleDialog();
        dialog.show(activity.getSupportFragmentManager(), "text_scale");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        savePng(dialog.requireDialog().getWindow().getDecorView(), "TextScaleDialog");

        AbstractTextScaleBinding binding = TextScaleDialog.getBinding(dialog);
        assertEquals(FontScaleManager.Companion.getInstance().getScaleLevel(), binding.seekBar.getProgress());

        binding.seekBar.setProgress(2);
        assertTrue(binding.smallLayout.isSelected());
        assertFalse(binding.largeLayout.isSelected());
        assertEquals(1.3f, LazySettings.getInstance().getScale().getValue(), 0f);

        binding.seekBar.setProgress(0);
        assertTrue(binding.largeLayout.isSelected());
        assertEquals(1.0f, LazySettings.getInstance().getScale().getValue(), 0f);

        binding.decreaseButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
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

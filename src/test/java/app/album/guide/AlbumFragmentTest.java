package app.album.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding.layout.ItemImageBinding;
import app.model2.Profile;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumFragmentTest {

    /** The album picker opens with its bucket list on the album adapter, and its close image closes it. */
    @Test
    public void opensWithBucketListAndClosesOnImage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlbumFragment dialog = new AlbumFragment();
        dialog.showIfAbsent(activity.getSupportFragmentManager(), "album");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.requireDialog().isShowing());
        ItemImageBinding binding = (ItemImageBinding) dialog.getDialogBinding();
        assertTrue(binding.recyclerView.getAdapter() instanceof MultiTypeAdapter);
        savePng(dialog.requireDialog().getWindow().getDecorView(), "AlbumFragment");

        binding.image.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    /** The albums that the caller puts in the items list before showing are the grid's rows. */
    @Test
    public void showsCallersItems() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlbumFragment dialog = new AlbumFragment();
        dialog.getItems().add(new Profile("Camera", "Camera", 3, "", ""));
        dialog.showIfAbsent(activity.getSupportFragmentManager(), "album");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ItemImageBinding binding = (ItemImageBinding) dialog.getDialogBinding();
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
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

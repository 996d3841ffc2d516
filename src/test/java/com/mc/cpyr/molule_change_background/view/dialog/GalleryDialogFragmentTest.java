package com.mc.cpyr.molule_change_background.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import app.model.catalog.Item;
import app.model.catalog.ItemGroup;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryDialogFragmentTest {

    /**
     * Shown as the change-background editor opens it (newInstance, then observe), the gallery dialog shows its photo
     * grid; a folder picked in the folder list that its folder button opens fills the grid with that folder's pictures
     * and names it in the title, and a picture tapped becomes the shared selected background.
     */
    @Test
    public void folderFillsGridAndPictureIsSelected() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GalleryDialogFragment dialog = GalleryDialogFragment.Companion.newInstance("gallery");
        dialog.observe(activity.getSupportFragmentManager(), "gallery").subscribe(code -> { });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.requireDialog().isShowing());

        Item first = new Item(1, 1);
        first.setLabel("/sdcard/DCIM/Camera/a.jpg");
        Item second = new Item(2, 1);
        second.setLabel("/sdcard/DCIM/Camera/b.jpg");
        List<Item> pictures = new ArrayList<>();
        pictures.add(first);
        pictures.add(second);
        List<ItemGroup> folders = new ArrayList<>();
        folders.add(new ItemGroup("Camera", pictures));
        dialog.getGalleryViewModel().getFoldersLiveData().setValue(folders);
        dialog.getViewModel().linearContainer.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView folderList = dialog.getFolderPopup().getContentView().findViewById(cn.roandroidqc.dllctsaio.R.id.rv_main_imageFolders);
        folderList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        folderList.layout(0, 0, 1080, 1200);
        folderList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = dialog.getViewModel().recyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Camera", dialog.getViewModel().textView.getText().toString());
        View decor = dialog.requireDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        savePng(decor, "GalleryDialogFragment");

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertSame(second, dialog.getActivityViewModel().getSelectedBackground().getValue());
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

package app.cylelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import app.clean.dialog.CyleLorFragment;
import app.clean.dialog.DocumentCleanFragment;
import app.clean.dialog.DocumentSortFragment;
import app.clean.dialog.ImgCleanFragment;
import app.common.cache.data.store.image.ImageLoadManager;
import app.core.values.MediaItem;
import app.core.values.Tile;
import app.dialog.confirm.ConfirmDialog;
import app.selection.SelectionManager;
import app.startup3.AppStart;
import com.vellafen.module.cyleLor.VideoCleanFragment;

@RunWith(RobolectricTestRunner.class)
public class CyleLorActivityTest {

    /** Opens the media clean page for [type] with a tile of [paths] handed under its key, as the route's opener does. */
    private static CyleLorActivity open(int type, String... paths) throws Exception {
        Tile tile = new Tile();
        tile.items = new ArrayList<>();
        for (String path : paths) {
            MediaItem item = new MediaItem();
            item.name = path.substring(path.lastIndexOf('/') + 1);
            item.path = path;
            item.album = path;
            item.duration = System.currentTimeMillis();
            tile.items.add(item);
        }
        ImageLoadManager.INSTANCE.putObject("43", tile);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CyleLorActivity.class)
                .putExtra("90", type).putExtra("127", type);
        return (CyleLorActivity) AppStart.open(intent).get();
    }

    private static <T extends Fragment> T resumed(CyleLorActivity page, Class<T> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.isResumed()) return type.cast(child);
            }
        }
        throw new AssertionError("no resumed " + type.getSimpleName());
    }

    /**
     * Opened for documents (type 4), the page shows DocumentCleanFragment with its three sort pages, and the first
     * page lists the tile's documents under their date header.
     */
    @Test
    public void documentPageListsTheHandedDocuments() throws Exception {
        CyleLorActivity page = open(4, "/sdcard/Documents/a.pdf", "/sdcard/Documents/b.txt");
        assertTrue(page.getCurrentFragment() instanceof DocumentCleanFragment);
        DocumentCleanFragment documents = (DocumentCleanFragment) page.getCurrentFragment();
        assertEquals(3, documents.mBinding.viewPager.getAdapter().getCount());
        RecyclerView list = resumed(page, DocumentSortFragment.class).mBinding.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(page.isFinishing());
        AppStart.savePng(page, "CyleLorActivity-documents");
    }

    /** Opened for pictures (type 2) or videos (type 3), the page shows the tile's items in a CyleLorFragment grid. */
    @Test
    public void pictureAndVideoPagesShowTheTileInTheMediaGrid() throws Exception {
        CyleLorActivity pictures = open(2, "/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg");
        assertTrue(pictures.getCurrentFragment() instanceof ImgCleanFragment);
        assertEquals(3, resumed(pictures, CyleLorFragment.class).mBinding.recyclerView.getAdapter().getItemCount());
        AppStart.savePng(pictures, "CyleLorActivity-pictures");

        CyleLorActivity videos = open(3, "/sdcard/DCIM/c.mp4");
        assertTrue(videos.getCurrentFragment() instanceof VideoCleanFragment);
        assertEquals(2, resumed(videos, CyleLorFragment.class).mBinding.recyclerView.getAdapter().getItemCount());
        AppStart.savePng(videos, "CyleLorActivity-videos");
    }

    /**
     * Recreated (a rotation), the picture page holds one media grid: the grid that the page adds replaces the one the
     * activity's fragment manager restored, instead of stacking another on it each time.
     */
    @Test
    public void picturePageHoldsOneGridOnceRecreated() throws Exception {
        Intent pictures = open(2, "/sdcard/DCIM/a.jpg").getIntent();
        ActivityController<? extends Activity> controller = AppStart.open(pictures);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        int grids = 0;
        for (Fragment f : ((CyleLorActivity) controller.get()).getSupportFragmentManager().getFragments()) {
            if (f instanceof CyleLorFragment) grids++;
        }
        assertEquals(1, grids);
    }

    /** On the picture page the clean button deletes the selected files, then hides its loading dialog. */
    @Test
    public void pictureCleanDeletesTheSelectedFiles() throws Exception {
        File picture = File.createTempFile("clean", ".jpg");
        CyleLorActivity page = open(2, picture.getPath());
        ImgCleanFragment pictures = (ImgCleanFragment) page.getCurrentFragment();
        Tile tile = (Tile) ImageLoadManager.INSTANCE.getObject("43");
        SelectionManager.Companion.getInstance().addItems(tile.items, false);
        pictures.getBinding().actionView.performClick();
        for (int i = 0; i < 80 && picture.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertFalse(picture.exists());
        SelectionManager.Companion.getInstance().clearSelection();
    }

    /** On the document page the delete button asks first; its confirm deletes the selected documents from disk and tile. */
    @Test
    public void documentDeleteAsksThenDeletesTheSelectedDocuments() throws Exception {
        File document = File.createTempFile("clean", ".pdf");
        CyleLorActivity page = open(4, document.getPath());
        DocumentCleanFragment documents = (DocumentCleanFragment) page.getCurrentFragment();
        Tile tile = (Tile) ImageLoadManager.INSTANCE.getObject("43");
        SelectionManager.Companion.getInstance().addItems(tile.items, false);
        documents.mBinding.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog ask = (ConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("84");
        assertTrue(document.exists());
        ask.getBinding14().positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(document.exists());
        assertTrue(tile.items.isEmpty());
        assertTrue(SelectionManager.Companion.getInstance().getSelected().isEmpty());
    }

    /**
     * A selected document whose delete fails (its document provider is not there to take the delete) stays in the
     * tile, as it is still on the device; the selection is cleared all the same.
     */
    @Test
    public void documentDeleteKeepsADocumentItCouldNotDelete() throws Exception {
        CyleLorActivity page = open(4, "/sdcard/Documents/kept.pdf");
        DocumentCleanFragment documents = (DocumentCleanFragment) page.getCurrentFragment();
        Tile tile = (Tile) ImageLoadManager.INSTANCE.getObject("43");
        tile.items.get(0).uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADocuments%2Fkept.pdf");
        SelectionManager.Companion.getInstance().addItems(tile.items, false);
        documents.mBinding.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog ask = (ConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("84");
        ask.getBinding14().positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tile.items.size());
        assertTrue(SelectionManager.Companion.getInstance().getSelected().isEmpty());
    }
}

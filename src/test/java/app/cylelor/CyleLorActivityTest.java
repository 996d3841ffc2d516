package app.cylelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.clean.dialog.DocumentCleanFragment;
import app.clean.dialog.DocumentSortFragment;
import app.common.cache.data.store.image.ImageLoadManager;
import app.core.values.MediaItem;
import app.core.values.Tile;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
public class CyleLorActivityTest {

    /**
     * Opened for documents (type 4) with a tile handed under its key, the media clean page shows DocumentCleanFragment
     * with its three sort pages, and the first page lists the tile's documents under their date header.
     */
    @Test
    public void documentPageListsTheHandedDocuments() throws Exception {
        Tile tile = new Tile();
        tile.items = new ArrayList<>();
        for (String name : new String[]{"a.pdf", "b.txt"}) {
            MediaItem item = new MediaItem();
            item.name = name;
            item.path = "/sdcard/Documents/" + name;
            item.album = item.path;
            item.duration = System.currentTimeMillis();
            tile.items.add(item);
        }
        ImageLoadManager.INSTANCE.putObject("43", tile);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CyleLorActivity.class)
                .putExtra("90", 4).putExtra("127", 4);
        CyleLorActivity page = (CyleLorActivity) AppStart.open(intent).get();

        assertTrue(page.getCurrentFragment() instanceof DocumentCleanFragment);
        DocumentCleanFragment documents = (DocumentCleanFragment) page.getCurrentFragment();
        assertEquals(3, documents.mBinding.viewPager.getAdapter().getCount());
        DocumentSortFragment first = (DocumentSortFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DocumentSortFragment && f.isResumed()).findFirst().get();
        RecyclerView list = first.mBinding.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(page.isFinishing());
        AppStart.savePng(page, "CyleLorActivity-documents");
    }
}

package app.album.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.gallery.recycled.RecycledGalleryActivity;
import app.history.model.HistoryEntry;
import app.main.gallery.databinding.ActivityRecycledBinding;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
public class RecycleConfirmFragmentTest {

    /**
     * The recycle bin's title click (ShowPickerListener) shows the confirm dialog with the tab's entries. The dialog
     * inflates drarerio_dialog_recycled_confirm through its binding and fills the texts up to the coloured count,
     * where the first commit's Color.parseColor of a hidden string (RecycleConfirmFragment.kt:137, token "123")
     * stops it.
     */
    @Test
    public void titleClickShowsTheConfirmDialogUpToItsHiddenColour() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RecycledGalleryActivity.class);
        RecycledGalleryActivity activity = (RecycledGalleryActivity) AppStart.open(intent).get();
        ShadowLooper.idleMainLooper();
        activity.getUncheckedItems().add(new HistoryEntry(1L, "a.jpg", 0L, "/sdcard/DCIM/a.jpg", 0L));

        ((ActivityRecycledBinding) activity.binding).titleText.performClick();
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, ShadowLooper::idleMainLooper);

        assertEquals("Unknown color", stop.getMessage());
        boolean inCreateBinding = false;
        for (StackTraceElement e : stop.getStackTrace()) {
            if (e.getClassName().equals(RecycleConfirmFragment.class.getName()) && e.getMethodName().equals("createBinding")) {
                inCreateBinding = e.getLineNumber() == 137;
                break;
            }
        }
        assertTrue(inCreateBinding);
        RecycleConfirmFragment dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecycleConfirmFragment) dialog = (RecycleConfirmFragment) f;
        }
        assertEquals(1, dialog.getItems().size());
        assertEquals("/sdcard/DCIM/a.jpg", dialog.getItems().get(0).getUrl());
    }
}

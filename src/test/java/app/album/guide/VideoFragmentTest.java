package app.album.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import app.databinding.layout.VideoBinding;
import app.gallery3.GalleryPreviewActivity;
import app.history.model.HistoryEntry;
import app.startup3.AppStart;
import app.ui.list.PreviewClickListener2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoFragmentTest {

    /** A tap on a preview page opens the video dialog on the item's path; it plays once prepared and closes on completion. */
    @Test
    public void previewTapPlaysTheVideoAndClosesOnCompletion() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GalleryPreviewActivity.class);
        GalleryPreviewActivity activity = (GalleryPreviewActivity) AppStart.open(intent).get();
        ShadowLooper.idleMainLooper();
        HistoryEntry entry = new HistoryEntry(1L, "/sdcard/DCIM/clip.mp4", 0L, "video", 0L);
        activity.getItems().add(entry);

        new PreviewClickListener2(activity).onItemClick(activity.binding.getRoot(), 0, entry);
        ShadowLooper.idleMainLooper();
        VideoFragment dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoFragment) dialog = (VideoFragment) fragment;
        }
        assertTrue(dialog.requireDialog().isShowing());
        VideoView videoView = ((VideoBinding) dialog.getDialogBinding()).videoView;
        ShadowVideoView video = Shadows.shadowOf(videoView);
        assertEquals("/sdcard/DCIM/clip.mp4", video.getVideoPath());

        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        video.getOnCompletionListener().onCompletion(null);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}

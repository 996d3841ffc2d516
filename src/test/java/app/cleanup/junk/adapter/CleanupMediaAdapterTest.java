package app.cleanup.junk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cleanup.holder.R;
import app.cleanup.holder.ResourceIds;
import app.data.MediaItem2;
import app.favorites.store.FavoriteStore;
import app.ui.binding3.CoverBinding;

@RunWith(RobolectricTestRunner.class)
public class CleanupMediaAdapterTest {

    @After
    public void clearStore() {
        FavoriteStore.Companion.getInstance().getItems().clear();
    }

    /**
     * A row of cleanup_item_media_child as its holder binds it (CoverBinding, the ItemImageBinding the holder reads;
     * the layout in res is bound as the picture grid's binding, whose play icon is a TextView).
     */
    private static RelativeLayout row(Context context) {
        RelativeLayout root = new RelativeLayout(context);
        root.setTag("layout/cleanup_item_media_child_0");
        ImageView cover = new ImageView(context);
        cover.setId(ResourceIds.cover);
        RelativeLayout box = new RelativeLayout(context);
        box.setId(ResourceIds.checkbox_ll);
        ImageView check = new ImageView(context);
        check.setId(ResourceIds.check_icon);
        TextView length = new TextView(context);
        length.setId(ResourceIds.length_tv);
        ImageView play = new ImageView(context);
        play.setId(ResourceIds.play_icon);
        root.addView(cover);
        root.addView(box);
        root.addView(check);
        root.addView(length);
        root.addView(play);
        new CoverBinding(null, root);
        return root;
    }

    /** Ticking a row's box puts the item in the favourites store, tells the store's observers and draws the box ticked. */
    @Test
    public void tickingTheBoxSelectsTheItemAndShowsIt() {
        RelativeLayout root = row(ApplicationProvider.getApplicationContext());
        CleanupMediaAdapter.CleanupMediaViewHolder holder = new CleanupMediaAdapter(null).new CleanupMediaViewHolder(root);
        MediaItem2 item = new MediaItem2();
        item.setPath("/sdcard/DCIM/a.jpg");
        item.setDuration(2048);
        holder.bind(item);
        ImageView box = root.findViewById(ResourceIds.check_icon);
        assertEquals(R.drawable.cleanup_box_recovery_nor, shadowOf(box.getBackground()).getCreatedFromResId());

        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        FavoriteStore store = FavoriteStore.Companion.getInstance();
        assertTrue(store.getItems().contains(item));
        assertTrue(store.getItemsLiveData().getValue() != null && store.getItemsLiveData().getValue().contains(item));
        assertEquals(R.drawable.cleanup_box_recovery_selet, shadowOf(box.getBackground()).getCreatedFromResId());
    }
}

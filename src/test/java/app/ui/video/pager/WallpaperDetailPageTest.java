package app.ui.video.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.changebg.adapter.ImageSize;
import app.media.parcel.MediaDetails;
import app.startup3.AppStart;
import app.wallpaper.R;
import app.wallpaper.databinding.WallpaperDetailBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailPageTest {

    private static MediaDetails item(String sort, String fileType) {
        return new MediaDetails(sort, sort, "https://example.invalid/" + sort + ".mp4",
                "https://example.invalid/" + sort + "p.jpg", fileType, "w" + sort, "u", "2", 100, 178, false);
    }

    /** The tab page's list (wallpapers and the slot after every fourth) reads back from the intent's extras as Android parcels them. */
    @Test
    public void wallpaperListReadsBackFromAParcel() {
        ArrayList<Parcelable> items = new ArrayList<>();
        items.add(item("1", "image"));
        items.add(new ImageSize(100, 178));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("145", items);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(extras);
        parcel.setDataPosition(0);
        assertEquals(items, parcel.readBundle(WallpaperDetailPageTest.class.getClassLoader()).getParcelableArrayList("145"));
    }

    /**
     * The page of route /wallpaper/detail, handed the tab page's wallpaper list and a position as
     * WallpaperDetailActivity hands them on (under the keys the page reads: hidden tokens 89 and 145), shows that
     * wallpaper's name as its title, pages through the whole list and offers its unlock button; once the list is laid
     * out, the chosen video plays in its page (the player's view in the page's media container, the cover hidden).
     */
    @Test
    public void detailRouteShowsTheChosenWallpaper() throws Exception {
        ArrayList<MediaDetails> items = new ArrayList<>();
        items.add(item("1", "image"));
        items.add(item("2", "2")); // a video: its file type is the hidden token that isVideoItem compares with
        items.add(item("3", "image"));
        Postcard postcard = ARouter.getInstance().build("/wallpaper/detail")
                .withInt("89", 1).withParcelableArrayList("145", items);
        Fragment page = (Fragment) postcard.navigation();
        // arouter-api hands a route's extras only to support-library fragments (README, support-compat/)
        page.setArguments(postcard.getExtras());
        assertTrue(String.valueOf(page), page instanceof WallpaperDetailFragment);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        WallpaperDetailBinding binding = ((WallpaperDetailFragment) page).binding;
        assertEquals("w2", binding.titleView.getText().toString());
        assertEquals(3, binding.imageRecycleView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.adUnlockButton.getVisibility());
        View chosen = binding.imageRecycleView.getLayoutManager().findViewByPosition(1);
        ViewGroup media = chosen.findViewById(R.id.wall_paper_item_mediaContainer);
        assertEquals(1, media.getChildCount());
        assertEquals(View.GONE, chosen.findViewById(R.id.wallpaper_item_detail_img).getVisibility());
        AppStart.savePng(activity, "WallpaperDetailPage");
    }
}

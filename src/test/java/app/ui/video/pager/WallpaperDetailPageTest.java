package app.ui.video.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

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

import app.media.parcel.MediaDetails;
import app.startup3.AppStart;
import app.wallpaper.databinding.WallpaperDetailBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailPageTest {

    private static MediaDetails item(String sort) {
        return new MediaDetails(sort, sort, "https://example.invalid/" + sort + ".jpg",
                "https://example.invalid/" + sort + "p.jpg", "image", "w" + sort, "u", "2", 100, 178, false);
    }

    /**
     * The page of route /wallpaper/detail, handed the tab page's wallpaper list and a position as
     * WallpaperDetailActivity hands them on (under the keys the page reads: hidden tokens 89 and 145), shows that
     * wallpaper's name as its title, pages through the whole list and offers its unlock button.
     */
    @Test
    public void detailRouteShowsTheChosenWallpaper() throws Exception {
        ArrayList<MediaDetails> items = new ArrayList<>();
        items.add(item("1"));
        items.add(item("2"));
        items.add(item("3"));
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
        AppStart.savePng(activity, "WallpaperDetailPage");
    }
}

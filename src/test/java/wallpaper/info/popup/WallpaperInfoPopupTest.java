package wallpaper.info.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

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
import app.ui.video.pager.WallpaperDetailFragment;
import app.wallpaper.databinding.WallpaperDetailBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperInfoPopupTest {

    /**
     * On the wallpaper detail page (route /wallpaper/detail, given its list under the keys it reads), the info button
     * opens the wallpaper info popup below itself, focusable and closed by a touch outside, and dims the page's window.
     */
    @Test
    public void theDetailPagesInfoButtonOpensThePopup() throws Exception {
        ArrayList<MediaDetails> items = new ArrayList<>();
        items.add(new MediaDetails("1", "1", "https://example.invalid/1.jpg", "https://example.invalid/1p.jpg", "image",
                "w1", "u", "2", 100, 178, false));
        Postcard postcard = ARouter.getInstance().build("/wallpaper/detail")
                .withInt("89", 0).withParcelableArrayList("145", items);
        WallpaperDetailFragment page = (WallpaperDetailFragment) postcard.navigation();
        page.setArguments(postcard.getExtras());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) page).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ((WallpaperDetailBinding) page.binding).imageInfoView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        WallpaperInfoPopup popup = page.getWallpaperInfoPopup();
        assertTrue(popup.isShowing());
        assertTrue(popup.isFocusable());
        assertTrue(popup.isOutsideTouchable());
        assertSame(popup, Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow());
        assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0.001f);
        AppStart.savePng(activity, "WallpaperInfoPopup");
    }
}

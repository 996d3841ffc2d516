package app.ui.video.pager;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import app.startup3.AppStart;
import app.wall.model.WallCategoryList;
import app.wall.model.WallpaperItem;
import app.wallpaper.viewmodel.WallpaperViewModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTabPageTest {

    private static WallpaperItem item(String type, String sort) {
        return new WallpaperItem(sort, sort, "w" + sort, type, "https://example.invalid/" + sort + ".jpg", null, "image", "1", "2");
    }

    /**
     * A wallpaper tab page, given its type under the key it reads (the hidden token 72), lists that type's wallpapers
     * of the list that the main page's view model (the activity's WallpaperViewModel) publishes, as grid cells.
     */
    @Test
    public void tabListsItsTypesWallpapers() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WallpaperTabFragment1 tab = new WallpaperTabFragment1();
        Bundle args = new Bundle();
        args.putString("72", "nature");
        tab.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        WallpaperViewModel model = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                .get(WallpaperViewModel.class);
        model.getWallpapers().setValue(new WallCategoryList(Arrays.asList(
                item("nature", "1"), item("city", "2"), item("nature", "3"))));
        RecyclerView list = tab.binding.recycleView;
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        AppStart.savePng(activity, "WallpaperTabPage");
    }
}

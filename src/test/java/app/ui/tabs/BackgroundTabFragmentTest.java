package app.ui.tabs;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.changebg.databinding.ChangeBgRecycleBinding;
import app.startup3.AppStart;
import app.wall.model.WallImgList;
import app.wall.model.WallItem;
import camera.vm.ChangeBgMainViewModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundTabFragmentTest {

    /** A background type's tab page lists, as picture cards, the items of its own type from the page's wallpaper list. */
    @Test
    public void listsItsTypesPictures() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("160", "beach"); // the key under which the tab page reads its type (a hidden name: its token)
        BackgroundTabFragment tab = new BackgroundTabFragment();
        tab.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<WallItem> wallpapers = new ArrayList<>();
        wallpapers.add(new WallItem("1", "1", "Sand", "beach", "https://example.invalid/sand.png", null, "3", "4"));
        wallpapers.add(new WallItem("2", "2", "Tower", "city", "https://example.invalid/tower.png", null, "0", "0"));
        wallpapers.add(new WallItem("3", "1", "Wave", "beach", "https://example.invalid/wave.png", null, "5", "6"));
        new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel.class)
                .getResults().setValue(new WallImgList(wallpapers));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ((ChangeBgRecycleBinding) tab.binding).listView.getAdapter().getItemCount());
        AppStart.savePng(activity, "BackgroundTabFragment");
    }
}

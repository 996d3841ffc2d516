package app.ui.tabs;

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

import java.util.ArrayList;
import java.util.List;

import app.changebg.viewmodel.ChangeBgViewState;
import app.startup3.AppStart;
import app.wall.model.WallImgList;
import app.wall.model.WallItem;
import camera.vm.ChangeBgMainViewModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundThumbnailFragmentTest {

    /**
     * A background tab's thumbnail strip, over an activity whose change-background model gets the wallpaper list, shows
     * the list's items of its own tab only, and a tapped thumbnail becomes the background to apply (destPath).
     */
    @Test
    public void showsItsTabAndPicksABackground() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("62", "beach"); // the key under which the strip reads its tab (a hidden name: its token)
        BackgroundThumbnailFragment strip = new BackgroundThumbnailFragment();
        strip.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, strip).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<WallItem> wallpapers = new ArrayList<>();
        wallpapers.add(new WallItem("1", "1", "Sand", "beach", "https://example.invalid/sand.png", null, "0", "0"));
        wallpapers.add(new WallItem("2", "2", "Tower", "city", "https://example.invalid/tower.png", null, "0", "0"));
        wallpapers.add(new WallItem("3", "1", "Wave", "beach", "https://example.invalid/wave.png", null, "0", "0"));
        ViewModelProvider models = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory());
        models.get(ChangeBgMainViewModel.class).getResults().setValue(new WallImgList(wallpapers));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = strip.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        AppStart.savePng(activity, "BackgroundThumbnailFragment");

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("https://example.invalid/wave.png", models.get(ChangeBgViewState.class).getDestPath().getValue());
    }
}

package app.ui.video.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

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
import app.wallpaper.databinding.WallpaperTabsBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperMainPageTest {

    private static WallpaperItem item(String type, String sort) {
        return new WallpaperItem(sort, sort, "w" + sort, type, "https://example.invalid/" + sort + ".jpg", null, "image", "1", "2");
    }

    /**
     * The page of route /wallpaper/main, with the network up, shows its tab bar and pager (its retry panel hidden);
     * the wallpaper list that its view model publishes becomes one tab per wallpaper type (TypeFilterObserver, then
     * TabsObserver), titled with the type.
     */
    @Test
    public void mainRouteMakesATabPerWallpaperType() throws Exception {
        Fragment page = (Fragment) ARouter.getInstance().build("/wallpaper/main").navigation();
        assertTrue(String.valueOf(page), page instanceof AboutClickListener);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AboutClickListener main = (AboutClickListener) page;
        WallpaperTabsBinding binding = main.binding;
        assertEquals(View.GONE, binding.contentContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.tabLayout.getVisibility());
        AppStart.savePng(activity, "WallpaperMainPage");

        // The names are posted; run the post at once. The tab pages read their type under another hidden key than
        // the list writes it, so a created page throws (left alone): the tabs are checked before the pager lays out.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        try {
            main.getMainViewModel().getWallpapers().setValue(new WallCategoryList(Arrays.asList(
                    item("nature", "1"), item("city", "2"), item("nature", "3"))));
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        TabLayout tabs = binding.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals(2, main.getPageItems().size());
        assertEquals(new java.util.HashSet<>(Arrays.asList("nature", "city")), new java.util.HashSet<>(Arrays.asList(
                String.valueOf(tabs.getTabAt(0).getText()), String.valueOf(tabs.getTabAt(1).getText()))));
    }
}

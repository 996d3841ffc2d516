package app.quavilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.room.MultiInstanceInvalidationService;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ads.display.AdDisplay;
import ads.display.AdListener;
import ads.display.ConfigRegistry;
import ads.display.model.AppConfig;
import app.data.Tagged;
import app.news.databinding.ViewPagerTabBindingBase;
import app.news.fragment.NewsListFragment;
import app.news.hot.store.NewsMultiFragment;
import app.quavilor.guide.NewsScaleFragment;
import app.quavilor.video.VideoFragment;
import app.startup3.AppStart;
import app.ui.databinding3.AbstractContentBinding;
import app.ui.databinding3.AbstractTitleLoadingBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuavilorPagesTest {

    private static AppCompatActivity show(Fragment page) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Before the SDK start hands AdDisplay the page maker, the video route's page has no video list: it shows the
     * failure's text where the list would load, and no progress.
     */
    @Test
    public void videoPageWithoutPageMakerShowsTheFailureText() throws Exception {
        AdListener maker = AdDisplay.Companion.getInstance().value;
        AdDisplay.Companion.getInstance().value = null;
        Fragment page = (Fragment) ARouter.getInstance().build("/quavilor/fragment/video").navigation();
        assertTrue(String.valueOf(page), page instanceof VideoFragment);
        AppCompatActivity activity = show(page);
        AdDisplay.Companion.getInstance().value = maker;
        AbstractTitleLoadingBinding binding = ((VideoFragment) page).binding;
        assertEquals(View.VISIBLE, binding.loadingLayout.getVisibility());
        assertEquals(View.GONE, binding.loadingProgressBar.getVisibility());
        assertEquals("224", binding.loadingText.getText().toString());
        assertEquals(0, binding.container.getChildCount());
        AppStart.savePng(activity, "QuavilorVideoPage");
    }

    /**
     * Once the SDK start is ready, the news route's page shows the news list in its content layout; once the app's
     * config is posted, the list's tab request to the news server (its address is hidden) ends in the error text.
     */
    @Test
    public void newsPageShowsTheNewsListAndItsRequestError() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.roandroidqc.dllctsaio.androidx-startup");
        Fragment page = (Fragment) ARouter.getInstance().build("/quavilor/fragment/news").navigation();
        assertTrue(String.valueOf(page), page instanceof NewsScaleFragment);
        AppCompatActivity activity = show(page);
        AbstractContentBinding binding = ((NewsScaleFragment) page).binding;
        Fragment news = page.getChildFragmentManager().findFragmentById(binding.container.getId());
        assertTrue(String.valueOf(news), news instanceof NewsListFragment);
        assertEquals(View.GONE, binding.contentLayout.getVisibility());

        ConfigRegistry.Companion.obtain().getCallbacks().setValue(new Tagged<>(0, "39", new AppConfig("31")));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = ((NewsListFragment) news).getContentFragment();
        assertTrue(String.valueOf(content), content instanceof NewsMultiFragment);
        ViewPagerTabBindingBase tabs = (ViewPagerTabBindingBase) ((NewsMultiFragment) content).getBinding();
        for (int i = 0; i < 200 && tabs.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, tabs.errorLayout.rootLayout.getVisibility());
        assertTrue(tabs.errorLayout.title.getText().toString(), tabs.errorLayout.title.getText().toString().startsWith("1 : "));
        AppStart.savePng(activity, "QuavilorNewsPage");
    }
}

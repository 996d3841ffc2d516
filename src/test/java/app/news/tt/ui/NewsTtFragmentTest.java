package app.news.tt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.display.ConfigRegistry;
import ads.display.model.AppConfig;
import app.data.Tagged;
import app.dp.news.tab.NewsTabsFragment;
import app.news.databinding.ProgressBindingBase;
import app.news.fragment.NewsListFragment;
import app.startup3.AppStart;
import app.ui.mvp.FullScreenAdHost;
import cn.roandroidqc.dllctsaio.R;

/**
 * The news list shows the content-SDK news tab when the app's config names the content SDK's channel (FragmentSwitchObserver);
 * that tab starts the content SDK and, once the SDK reports ready, hides its progress bar and shows the news tabs page
 * that SolveVik.factory().createNewsTabs makes (NewsTabsFragment) in its container. No category is configured here,
 * so the page has no tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTtFragmentTest {

    @Test
    public void newsListShowsTheSdkTabWhichShowsTheNewsTabsOnceTheSdkIsReady() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsListFragment list = new NewsListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // the config that the ad config listener posts; its app key is the content SDK's channel (hidden token 20)
        ConfigRegistry.Companion.obtain().getCallbacks().setValue(new Tagged<>(0, "39", new AppConfig("20")));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = list.getContentFragment();
        assertTrue(String.valueOf(content), content instanceof NewsTtFragment);
        NewsTtFragment fragment = (NewsTtFragment) content;

        for (int i = 0; i < 30 && fragment.getChildFragmentManager().findFragmentById(R.id.container_layout) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Fragment tabs = fragment.getChildFragmentManager().findFragmentById(R.id.container_layout);
        assertNotNull(tabs);
        assertTrue(String.valueOf(tabs), ((FullScreenAdHost) tabs).callbacks instanceof NewsTabsFragment);
        assertEquals(View.GONE, ((ProgressBindingBase) fragment.binding).pbProgress.getVisibility());
        AppStart.savePng(activity, "NewsTtFragment");
    }
}

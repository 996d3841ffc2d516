package app.news.tt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.dp.news.tab.NewsTabsFragment;
import app.news.databinding.ProgressBindingBase;
import app.startup3.AppStart;
import app.ui.mvp.FullScreenAdHost;
import cn.roandroidqc.dllctsaio.R;

/**
 * The content-SDK news tab (the news list's tab for the content SDK's channel) starts the SDK and, once the SDK reports
 * ready, hides its progress bar and shows the news tabs page that SolveVik.factory().createNewsTabs makes
 * (NewsTabsFragment) in its container. No category is configured here, so the page has no tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTtFragmentTest {

    @Test
    public void showsTheNewsTabsOnceTheSdkIsReady() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsTtFragment fragment = new NewsTtFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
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

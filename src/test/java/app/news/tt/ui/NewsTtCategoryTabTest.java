package app.news.tt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.display.ConfigRegistry;
import ads.display.model.AppConfig;
import app.data.Tagged;
import app.dp.news.tab.NewsTabFragment;
import app.dp.news.tab.NewsTabsFragment;
import app.feed.api.callback.AdLogger;
import app.news.fragment.NewsListFragment;
import app.startup3.AppStart;
import app.stream.setting.StreamSetting;
import app.stream.setting.ConfigManager;
import app.ui.mvp.FullScreenAdHost;
import app.video.model.SettingConfig;
import cn.roandroidqc.dllctsaio.R;
import solvevik.utils.SolveVikUtils;

/**
 * With a feed category in the content SDK's stream settings (applied as SettingPresenter applies the settings answer:
 * AdLogger.parseResponse, then reportStreamSetting), the news tabs page of the SDK's news tab has that category's tab,
 * and its page is a NewsTabFragment for that category, showing its list.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTtCategoryTabTest {

    @Test
    public void configuredFeedCategoryGetsItsNewsTabPage() throws Exception {
        // the settings the SDK keeps live in the app's context, as after the SDK's start
        SolveVikUtils.initAppContext(ApplicationProvider.getApplicationContext());
        StreamSetting setting = ConfigManager.getInstance().setting;
        long previousVersion = setting.version;
        JSONObject answer = new JSONObject("{\"ret\":0,\"msg\":\"ok\",\"data\":{\"version\":" + (previousVersion + 1)
                + ",\"categoryItem\":{\"categories\":[{\"id\":\"news_local\",\"name\":\"local\",\"type\":\"feed\"},"
                + "{\"id\":\"news_video\",\"name\":\"video\",\"type\":\"video\"}]}}}");
        setting.reportStreamSetting(false, answer.optJSONObject("data"),
                (SettingConfig) AdLogger.parseResponse(answer).data);
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            NewsListFragment list = new NewsListFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            ConfigRegistry.Companion.obtain().getCallbacks().setValue(new Tagged<>(0, "39", new AppConfig("20")));
            shadowOf(Looper.getMainLooper()).idle();
            NewsTtFragment fragment = (NewsTtFragment) list.getContentFragment();
            for (int i = 0; i < 30 && fragment.getChildFragmentManager().findFragmentById(R.id.container_layout) == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            Fragment host = fragment.getChildFragmentManager().findFragmentById(R.id.container_layout);
            assertNotNull(host);
            NewsTabsFragment tabs = (NewsTabsFragment) ((FullScreenAdHost) host).callbacks;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            // Only the feed category is a tab.
            assertEquals(1, tabs.categories.size());
            assertEquals(1, tabs.newsViewPager.getAdapter().getCount());
            NewsTabFragment page = tabs.pagerAdapter.channelItems.get(0);
            assertNotNull(page);
            assertEquals("news_local", page.category);
            assertTrue(page.recyclerView.isShown());
            AppStart.savePng(activity, "NewsTtCategoryTab");
        } finally {
            setting.recommendList.clear();
            setting.version = previousVersion;
        }
    }
}

package app.news.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.display.ConfigRegistry;
import ads.display.model.AdConfig;
import ads.display.model.AppConfig;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import app.data.Tagged;
import app.news.cache.NewsCacheManager;
import app.news.cache.NewsLoadManager;
import app.news.databinding.RefreshBindingBase;
import app.news.fragment.NewsListFragment;
import app.startup3.AppStart;

/**
 * The news list's second tab (tab index 1, read under the hidden key 254) shows the single news list
 * (FragmentSwitchObserver) once the app's config is posted; the list asks the news source for its page, and with no
 * news server here it stops refreshing and shows its error view with the source's tag. The app's one creator of the
 * news list (WidgetPinHelper) writes the index under another hidden key (125), so there the list is always tab 0.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsSingleFragmentTest {

    @Test
    public void secondNewsTabShowsTheSingleListWhichEndsInItsErrorView() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsListFragment list = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt("254", 1);
        args.putString("76", "news");
        list.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ConfigRegistry.Companion.obtain().getCallbacks().setValue(new Tagged<>(0, "39", new AppConfig("31")));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = list.getContentFragment();
        assertTrue(String.valueOf(content), content instanceof NewsSingleFragment);

        RefreshBindingBase binding = (RefreshBindingBase) ((NewsSingleFragment) content).getBinding();
        for (int i = 0; i < 200 && binding.errorLayout.rootLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, binding.errorLayout.rootLayout.getVisibility());
        assertTrue(!binding.refreshLayout.isRefreshing());
        AppStart.savePng(activity, "NewsSingleFragment");
    }

    /** Scrolling to the list's end loads the next page after the shown one, not the first page again. */
    @Test
    public void loadMoreAppendsTheNextPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        cachePage("first");
        NewsSingleFragment fragment = NewsSingleFragment.Companion.newInstance("news", null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        cachePage("second");
        ((RefreshBindingBase) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.LOADING);
        List<Object> shown = fragment.getAdapter().getData();
        assertEquals(2, shown.size());
        assertEquals("first", ((AdConfig) shown.get(0)).title);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void cachePage(String title) {
        AdConfig item = new AdConfig();
        item.title = title;
        NewsCacheManager cache = NewsCacheManager.Companion.getInstance();
        cache.setLastLoadedId(NewsLoadManager.Companion.getInstance().getNetworkType());
        cache.setCacheKey(null);
        cache.setCachedNews((List) Collections.singletonList(item));
    }
}

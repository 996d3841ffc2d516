/*
 * Hosts a tabbed news screen. initData collects the "feed" categories configured for the widget's
 * scene and registers an event subscriber. initView turns those categories into tabs of a
 * NewsTabPagerAdapter, shown in a NewsViewPager with a sliding tab strip, so initData must run
 * first. currentPosition, updated on page selection, decides which child page receives visibility,
 * hidden, refresh and scroll-to-top calls. An IntEvent renames the recommend/home tab, and
 * onDetachCallback removes the subscriber again.
 */
package app.dp.news.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.bunews.tab.NewsViewPager;

import ads.model.AdManager;
import app.event.model.IntEvent;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.dp.news.tab.NewsTabPagerAdapter;
import app.livecard.tab.TabHolder;
import app.stream.setting.ConfigManager;
import app.ui.mvp.BaseFragment;
import app.ui.mvp.MvpPresenter;
import app.ui.mvp.PresenterFragment;
import app.ui.support.DisplayUtils;
import app.video.model.CategoryItem;
import solvevik.utils.SolveVikUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsTabsFragment extends PresenterFragment implements DataLoadListener {
    public DPWidgetNewsParams params;
    /**
     * Holds only categories of type "feed" for the current scene; refilled by initData and read by
     * initView to build tabs.
     */
    public List<CategoryItem.Category> categories = new ArrayList<>();
    public NewsPagerSlidingTab tabLayout;
    public NewsViewPager newsViewPager;
    public NewsTabPagerAdapter pagerAdapter;
    /**
     * Index of the selected page, 0 until set by initView or onPageSelected; read by the
     * forwarding, refresh and scroll methods.
     */
    public int currentPosition;
    /**
     * Tab whose key getPendingTabKey reports; the default -1 means no pending tab, which yields an
     * empty key and selection of tab 0.
     */
    public int pendingTabIndex = -1;

    @Override
    public MvpPresenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    public void initData(Bundle bundle) {

        // Clearing first keeps a repeated initData call from duplicating categories.
        categories.clear();
        List<CategoryItem.Category> list = this.categories;
        DPWidgetNewsParams dPWidgetNewsParams = this.params;
        // With no params the scene is the empty string.
        String str = dPWidgetNewsParams == null ? "" : dPWidgetNewsParams.mScene;
        ArrayList arrayList = new ArrayList();
        List<CategoryItem.Category> categories2 = ConfigManager.getInstance().getCategories(str);
        if (!(categories2 == null || categories2.isEmpty())) {
            for (CategoryItem.Category category : categories2) {
                // Null entries and other types are dropped, and the match ignores case, so "Feed"
                // also passes; a null or empty config list leaves categories empty.
                if (category != null && "feed".equalsIgnoreCase(category.type)) {
                    arrayList.add(category);
                }
            }
        }
        list.addAll(arrayList);
        // Paired with the removal in onDetachCallback; the subscriber returns early until initView
        // has created pagerAdapter.
        EventBus.getInstance().register(subscriber);
    }

    @Override
    public void onVisibleChanged(boolean z) {
        super.onVisibleChanged(z);
        // Only the child page at currentPosition is notified; other pages are not told about the
        // change.
        NewsTabPagerAdapter newsTabPagerAdapter = this.pagerAdapter;
        if (newsTabPagerAdapter != null) {
            int i = this.currentPosition;
            if (i >= 0) {
                BaseFragment fragment = newsTabPagerAdapter.getFragment(i);
                if (fragment != null) {
                    fragment.onVisibleChanged(z);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        NewsTabPagerAdapter newsTabPagerAdapter = this.pagerAdapter;
        if (newsTabPagerAdapter != null) {
            int i = this.currentPosition;
            if (i >= 0) {
                BaseFragment fragment = newsTabPagerAdapter.getFragment(i);
                if (fragment != null) {
                    fragment.onHiddenChanged(hidden);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_news_frag_tabs;
    }

    @Override
    public void initView(View view) {
        setLiveView(SolveVikUtils.getLuckView(getContext(), DPLuck.SCENE_NEWS_FEED_TABS));
        this.tabLayout = findViewById(R.id.ttdp_news_tab_channel);
        this.newsViewPager = findViewById(R.id.ttdp_news_vp_content);
        // The branches differ only in which host's child fragment manager owns the tab pages.
        if (useNewFragment()) {
            this.pagerAdapter = new NewsTabPagerAdapter(getActivity(), getFragment().getChildFragmentManager(), params);
        } else {
            this.pagerAdapter = new NewsTabPagerAdapter(getActivity(), getFragment2().getChildFragmentManager(), params);
        }
        List<TabHolder> arrayList = new ArrayList();
        // With no categories the list becomes null, so tab setup below is skipped while the
        // adapter and tab strip are still attached, leaving an empty pager.
        if (categories.isEmpty()) {
            arrayList = null;
        } else {
            for (CategoryItem.Category category : categories) {
                TabHolder tabHolder = new TabHolder(new NewsPagerSlidingTab.TabInfo(category.id, category.name));
                // The recommend/home tab title follows the configured tab order
                if ("推荐".contentEquals(tabHolder.tabItem.title) && ConfigManager.getInstance().setting.personalRecommend == 0) {
                    tabHolder.tabItem.setTitle("首页");
                }
                // Together with the check above, personalRecommend 0 shows "首页", 1 shows "推荐", and
                // any other value keeps the configured name; the IntEvent subscriber later toggles
                // the same two titles.
                if ("首页".contentEquals(tabHolder.tabItem.title) && ConfigManager.getInstance().setting.personalRecommend == 1) {
                    tabHolder.tabItem.setTitle("推荐");
                }
                arrayList.add(tabHolder);
            }
        }
        this.newsViewPager.setAdapter(this.pagerAdapter);
        if (arrayList != null && !arrayList.isEmpty()) {
            ViewPager viewPager = this.newsViewPager;
            int size = arrayList.size();
            DPWidgetNewsParams dPWidgetNewsParams = this.params;
            if (dPWidgetNewsParams != null) {
                // The limit defaults to the tab count, a positive mOffscreenPageLimit overrides
                // it, and the result is clamped to 1..tab count; with 5 tabs, limit 0 gives 5, 3
                // gives 3, 8 gives 5.
                int i = dPWidgetNewsParams.mOffscreenPageLimit;
                if (i > 0) {
                    size = i;
                }
            }
            int i2 = 1;
            if (size < 1) {
                size = 1;
            }
            int size2 = arrayList.size();
            if (size > size2) {
                size = size2;
            }
            viewPager.setOffscreenPageLimit(size);
            NewsTabPagerAdapter newsTabPagerAdapter = this.pagerAdapter;
            newsTabPagerAdapter.tabs.clear();
            newsTabPagerAdapter.tabs.addAll(arrayList);
            newsTabPagerAdapter.notifyDataSetChanged();
            this.pagerAdapter.notifyDataSetChanged();
            // Runs after the tabs are filled because getPendingTabKey reads tab info from the
            // adapter. With pendingTabIndex -1 the key is "", no search happens and i2 falls back
            // to 0; a key matching tab 2 gives 2, and an unmatched key gives 0.
            if (getPendingTabKey() == null || this.pagerAdapter == null) {
                i2 = 0;
            } else {
                String pendingTabKey = getPendingTabKey();
                NewsTabPagerAdapter adapter = this.pagerAdapter;
                List<TabHolder> tabs = adapter.tabs;
                i2 = -1;
                // Select the tab whose key matches the pending key
                if (tabs != null && !TextUtils.isEmpty(pendingTabKey)) {
                    for (int j = 0; j < adapter.tabs.size(); j++) {
                        TabHolder holder = adapter.tabs.get(j);
                        if (holder != null) {
                            NewsPagerSlidingTab.TabInfo tabInfo = (NewsPagerSlidingTab.TabInfo) holder.tabItem;
                            if (tabInfo != null && pendingTabKey.equals(tabInfo.key)) {
                                i2 = j;
                                break;
                            }
                        }
                    }
                }
                if (i2 < 0) {
                    i2 = 0;
                }
            }
            this.currentPosition = i2;
            // A saved "last_selected_item_pos" argument wins over the pending tab and is applied
            // without animation.
            if (getArguments() == null || !getArguments().containsKey("last_selected_item_pos")) {
                this.newsViewPager.setCurrentItem(this.currentPosition);
            } else {
                this.newsViewPager.setCurrentItem(getArguments().getInt("last_selected_item_pos"), false);
                // Read back from the pager, which clamps an out-of-range saved index to the
                // existing pages.
                this.currentPosition = this.newsViewPager.getCurrentItem();
            }
        }
        // Runs even with no tabs, so the strip is bound to the pager and its page-change listener
        // in every case.
        this.tabLayout.setViewPager(this.newsViewPager);
        this.tabLayout.setOnPageChangeListener(this.pageChangeListener);
        this.tabLayout.setRoundCornor(true);
        tabLayout.setEnableIndicatorAnim(true);
        NewsPagerSlidingTab newsPagerSlidingTab = tabLayout;
        String tabColor = ConfigManager.getInstance().setting.primaryColor;
        float f = DisplayUtils.density;
        String str2 = "#f04142";
        try {
            // This parse only validates: a null or unparsable configured color is replaced by
            // "#f04142", so the real parse below gets a valid string.
            Color.parseColor(tabColor);
        } catch (Throwable unused) {
            tabColor = str2;
        }
        newsPagerSlidingTab.setIndicatorColor(Color.parseColor(tabColor));
        tabLayout.setIndicatorWidth(DisplayUtils.dp2px(20.0f));
    }

    @Override
    public void onDetachCallback() {
        super.onDetachCallback();
        EventBus eventBus = EventBus.getInstance();
        try {
            // Removes the subscriber straight from the bus's subscriber collection; any failure is
            // swallowed so detaching continues.
            eventBus.subscribers.remove(subscriber);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDataLoaded(boolean z, List list) {
    }

    @Override
    public void refresh() {
        // Skipped once the activity is gone or finishing; otherwise only the current tab is asked
        // to refresh.
        if (!(getActivity() == null || getActivity().isFinishing())) {
            NewsTabPagerAdapter newsTabPagerAdapter = this.pagerAdapter;
            if (newsTabPagerAdapter != null) {
                newsTabPagerAdapter.notifyTabChanged(this.currentPosition);
            }
        }
    }

    @Override
    public void destroy() {
        if (this.params != null) {
            // Ads are released under the hash code of params; nothing happens without params.
            AdManager.getInstance().releaseAd(this.params.hashCode());
        }
    }

    @Override
    public void scrollToTop() {
        NewsTabFragment channelItem;
        if (getActivity() != null && !getActivity().isFinishing()) {
            NewsTabPagerAdapter newsTabPagerAdapter = this.pagerAdapter;
            // Scrolls the current channel's list to its first item, doing nothing if that channel
            // or its layout manager is not there yet.
            if (newsTabPagerAdapter != null && (channelItem = newsTabPagerAdapter.channelItems.get(currentPosition)) != null && channelItem.layoutManager != null) {
                channelItem.layoutManager.scrollToPosition(0);
            }
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageScrolled(int i, float f, int i2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps currentPosition in step with the pager's selection, which the forwarding,
            // refresh and scroll methods rely on.
            if (currentPosition != position) {
                currentPosition = position;
            }
        }
    };

    /**
     * Returns the key of the tab at pendingTabIndex, or "" when the index is negative or the tab
     * or its key is null; a non-negative index needs pagerAdapter to exist.
     */
    public String getPendingTabKey() {
        String str = null;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        int i = this.pendingTabIndex;
        String str2 = "";
        if (i >= 0) {
            NewsPagerSlidingTab.TabInfo tabItem = pagerAdapter.getTabInfo(i);
            if (tabItem != null && tabItem.key != null) {
                str2 = tabItem.key;
            }
        }
        return str2;
    }

    /**
     * Acts on IntEvent only: it finds the first tab titled "推荐" or "首页", sets its title from the
     * event value and redraws just that tab, doing nothing without an adapter or such a tab.
     */
    public EventSubscriber subscriber = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof IntEvent) {
                if (pagerAdapter == null) {
                    return;
                }
                int INDEX = -1;
                for(int i = 0; i < pagerAdapter.getCount(); i++) {
                    NewsPagerSlidingTab.TabInfo tab = pagerAdapter.getTabInfo(i);
                    if ("推荐".contentEquals(tab.title) || "首页".contentEquals(tab.title)) {
                        INDEX = i;
                        break;
                    }
                }
                if (INDEX < 0) return;

                // Rename the recommend/home tab according to the event value
                if (((IntEvent) event).value == 1) {
                    pagerAdapter.getTabInfo(INDEX).setTitle("推荐");
                    pagerAdapter.notifyTabChanged(INDEX);
                    return;
                }

                // Any value other than 1, such as 0, selects "首页", mirroring the personalRecommend
                // mapping in initView.
                pagerAdapter.getTabInfo(INDEX).setTitle("首页");
                pagerAdapter.notifyTabChanged(INDEX);
            }
        }
    };

}

package app.dp.news.tab;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

import java.util.ArrayList;
import java.util.List;

import app.livecard.tab.TabHolder;
import app.ui.mvp.BaseFragment;

/**
 * The news tabs' pager: one news channel page (a {@link NewsTabFragment} in multi-channel mode, its category in the
 * "key_category" argument) a tab, made when the pager first shows it and kept by position, hosted by the androidx
 * fragment manager of the tabs screen's host (or the platform one when the screen is hosted by a platform fragment).
 */
public class NewsTabPagerAdapter extends PagerAdapter {
    public final List<TabHolder> tabs = new ArrayList<>();
    public final SparseArray<NewsTabFragment> channelItems = new SparseArray<>();
    public final Activity activity;
    public final DPWidgetNewsParams params;
    private final FragmentManager manager;
    private final android.app.FragmentManager platformManager;

    public NewsTabPagerAdapter(Activity activity, FragmentManager manager, DPWidgetNewsParams params) {
        this.activity = activity;
        this.manager = manager;
        this.platformManager = null;
        this.params = params;
    }

    public NewsTabPagerAdapter(Activity activity, android.app.FragmentManager manager, DPWidgetNewsParams params) {
        this.activity = activity;
        this.manager = null;
        this.platformManager = manager;
        this.params = params;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    public NewsPagerSlidingTab.TabInfo getTabInfo(int position) {
        TabHolder holder = position >= 0 && position < tabs.size() ? tabs.get(position) : null;
        return holder == null ? null : (NewsPagerSlidingTab.TabInfo) holder.tabItem;
    }

    public BaseFragment getFragment(int position) {
        return channelItems.get(position);
    }

    /** A tab's title changed: the strip and pages are told. */
    public void notifyTabChanged(int position) {
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        NewsPagerSlidingTab.TabInfo info = getTabInfo(position);
        return info == null ? null : info.title;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        NewsTabFragment page = channelItems.get(position);
        if (page == null) {
            page = new NewsTabFragment(params == null ? DPWidgetNewsParams.obtain() : params);
            Bundle args = new Bundle();
            NewsPagerSlidingTab.TabInfo info = getTabInfo(position);
            args.putString("key_category", info == null ? null : info.key);
            channelItems.put(position, page);
            String tag = "news_tab:" + container.getId() + ":" + position;
            if (manager != null) {
                page.getFragment().setArguments(args);
                manager.beginTransaction().add(container.getId(), page.getFragment(), tag).commitNowAllowingStateLoss();
            } else if (platformManager != null) {
                page.getFragment2().setArguments(args);
                platformManager.beginTransaction().add(container.getId(), page.getFragment2(), tag).commitAllowingStateLoss();
                platformManager.executePendingTransactions();
            }
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof BaseFragment && ((BaseFragment) object).getView() == view;
    }
}

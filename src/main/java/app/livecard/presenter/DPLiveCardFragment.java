/*
 * Shows a vertical list of live cards and ad cards, fed by a LiveCardPresenter that calls back
 * into onItemsLoaded with each batch. onCreate builds an AdRequest from the widget params and
 * preloads ads through AdManager, and createPresenter hands that same request to the presenter.
 * NewsScrollHelper visibility callbacks fill three position-keyed maps (start time, longest
 * duration, group id), which reportCardShow reads to send a client_show event. onPause flushes and
 * clears those maps, and onResume marks the visible rows again. initView must run before onResume
 * can start the first refresh, since that refresh waits on the viewCreated flag.
 */
package app.livecard.presenter;

import ads.model.AdCenter;
import ads.model.AdManager;
import ads.model.AdRequest;
import app.stream.setting.ConfigManager;
import app.decoration.LinearDividerDecoration;
import app.draw.share.adapter.AdapterItem;
import app.draw.share.adapter.ItemFactory;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.event.model.MarkerEvent;
import app.video.model.AdInfo;
import app.sdk.init.ImpressionTracker;
import ui.adapter.ItemListAdapter;
import ui.adapter.ToastDiffCallback;
import app.livecard.holder.LiveCardAdHolder;
import app.livecard.holder.LiveCardViewHolder;
import app.livecard.holder.LiveFollowItemHolder;
import app.widget.scroll.NewsScrollHelper;
import app.widget.scroll.NewsScrollListener;
import solvevik.utils.SolveVikUtils;
import app.stats.EventReporter;
import app.ui.mvp.MvpPresenter;
import app.ui.mvp.PresenterFragment;
import app.ui.support.AdCardConfig;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.ui.support.MessageHandler;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.IDPLiveCardListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;
import com.bytedance.sdk.dp.core.view.DPLoadingView;
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;
import com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView;
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DiffUtil;

public class DPLiveCardFragment extends PresenterFragment implements ResultListener, MessageHandler.Callback2 {
    /**
     * Created in onCreate only while still null, started with the scene in onResume, stopped in
     * onPause, and pinged on every scroll.
     */
    public ImpressionTracker liveAdHelper;
    public ItemListAdapter adapter;
    public DPWidgetLiveCardParams liveCardParams;
    public DPLoadingView loadingView;
    public LiveCardRecyclerView recyclerView;
    public Button toastText;
    public DPNewsRefreshView refreshView;
    public DPNewsLoadMoreView loadMoreView;
    /**
     * Built in onCreate, then reused by createPresenter and passed to every LiveCardAdHolder the
     * item factory creates.
     */
    public AdRequest feedRequest;
    public LinearLayoutManager layoutManager;
    public DPNewsErrorView errorView;
    public DPRefreshLayout refreshLayout;
    public RelativeLayout errorToastLayout;

    /**
     * Background of toastText, recoloured by each toast method; initView casts it, so the button's
     * background drawable must be a GradientDrawable.
     */
    public GradientDrawable toastBackground;
    public FeedReporter statTracker;
    /**
     * Set as the last step of initView; until then onResume neither loads nor resumes playback.
     */
    public boolean viewCreated;
    /**
     * Set only after a successful first refresh in onResume, so an offline first resume retries on
     * the next resume.
     */
    public boolean initialLoadRequested;
    /**
     * True between onResume and onPause; onPause reports visible rows only when it is true, and
     * onCreate reads it to decide whether to preload ads.
     */
    public boolean resumed;
    /**
     * Adapter position to the time its visible interval began; 0 means no interval is running, and
     * reportCardShow stores 0 after each report.
     */
    public Map<Integer, Long> viewStartTimes = new HashMap<>();
    /**
     * Cache of capacity 30 shared by every LiveCardAdHolder the item factory builds.
     */
    public AdCardConfig<LiveCardAdHolder, AdCenter> itemCache = new AdCardConfig<>(30);
    /**
     * Longest reported duration per position, sent as max_duration.
     */
    public Map<Integer, Long> maxDurations = new HashMap<>();
    /**
     * Group id per position, taken from the AdInfo tag of the row's view; cleared in onPause.
     */
    public Map<Integer, Long> groupIds = new HashMap<>();
    /**
     * Bound to the main looper; handleMessage does nothing, so this handler only runs the
     * runnables passed to postDelayed.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    /**
     * Registered in onCreate and removed in onDetachCallback; a MarkerEvent only writes a debug
     * log.
     */
    public EventSubscriber loadRefreshListener = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof MarkerEvent) {
                if (DPLiveCardFragment.this.presenter != null) {
                    Objects.requireNonNull((LiveCardPresenter) DPLiveCardFragment.this.presenter);
                    Logger.debug("LiveCardPresenter", "loadRefreshAfterInit: no need refresh", null);
                }
            }
        }
    };
    /**
     * Handed to each LiveCardAdHolder so a holder can remove its own AdInfo from the adapter.
     */
    public LiveCardObserver itemCallback = new LiveCardObserver() {
        @Override
        public void track(AdInfo info) {
            if (adapter != null) {
                adapter.removeItem(info);
            }
        }
    };

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_live_card;
    }

    /**
     * Releases the AdManager entry keyed by the params hashCode, the same value onCreate stores as
     * the request flags.
     */
    @Override
    public void destroy() {
        if (this.liveCardParams != null) {
            AdManager.getInstance().release(this.liveCardParams.hashCode());
        }
    }

    public void resumeCurrentItem() {
        LiveCardRecyclerView liveCardRecyclerView = this.recyclerView;
        liveCardRecyclerView.setItemPlaying(liveCardRecyclerView.currentPosition, true);
    }

    // Reports how long the item at the given position was shown, once it has been visible for more than a second.
    public final void reportCardShow(int i) {
        Long l;
        Long l2 = this.viewStartTimes.get(Integer.valueOf(i));
        // A missing or zero start time means no interval is running, so one starts now; the
        // duration below is then about 0 and the method returns without reporting.
        if (l2 == null || l2.longValue() == 0) {
            l2 = System.currentTimeMillis();
            this.viewStartTimes.put(Integer.valueOf(i), l2);
        }
        long currentTimeMillis = System.currentTimeMillis();
        long longValue = l2.longValue();
        Map<Integer, Long> map = this.maxDurations;
        Long l3 = map.get(Integer.valueOf(i));
        // The first call for a position seeds the maximum with the current duration.
        if (l3 == null) {
            l3 = Long.valueOf(currentTimeMillis - longValue);
            map.put(Integer.valueOf(i), l3);
        }
        long longValue2 = currentTimeMillis - longValue;
        // Returning here also skips the reset at the end, so the interval keeps running; for
        // example, start 10,000 and now 10,800 gives 800, so nothing is sent and the start stays
        // 10,000.
        if (longValue2 <= 1000) {
            return;
        }
        // Example: a stored max of 3000 and a duration of 2500 keep 3000, and the event carries
        // duration 2500 with max_duration 3000.
        long max = Math.max(longValue2, l3.longValue());
        this.maxDurations.put(Integer.valueOf(i), Long.valueOf(max));
        FeedReporter feedReporter = this.statTracker;
        Long l4 = this.groupIds.get(Integer.valueOf(i));
        // A missing or zero group id becomes -1, which logs instead of sending an event.
        if (l4 != null && l4.longValue() != 0) {
            l = l4;
        } else {
            l = -1L;
        }
        Objects.requireNonNull(feedReporter);
        DPWidgetLiveCardParams dPWidgetLiveCardParams = this.liveCardParams;
        String str = dPWidgetLiveCardParams == null ? "" : dPWidgetLiveCardParams.mScene;
        if (l.longValue() == -1) {
            Logger.debug("LiveCardLog", "live card list show groupId exception", null);
        } else {
            EventReporter eventReporter = new EventReporter("saas_live_square_sati", "client_show", str, null);
            eventReporter.put("category_name", "saas_live_square_sati");
            eventReporter.put("group_id", l.longValue());
            eventReporter.put("duration", longValue2);
            eventReporter.put("max_duration", max);
            eventReporter.put("from_gid", 0L);
            eventReporter.report();
        }
        // A start time of 0 makes a later call without a new markCardVisible restart timing at
        // about 0 ms rather than report the same interval twice.
        this.viewStartTimes.put(Integer.valueOf(i), 0L);
    }

    public final void showErrorToast() {
        this.toastText.setText(getResources().getString(R.string.ttdp_news_error_toast_text));
        this.toastText.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.ttdp_news_error_toast_width), (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        Button button = this.toastText;
        // Each configured colour is tried with parseColor first; any failure, such as a null or
        // badly formed string, keeps the fallback hex value.
        String str = ConfigManager.getInstance().setting.borderColor;
        float f = DisplayUtils.scale;
        String str2 = "#f04142";
        try {
            Color.parseColor(str);
            str2 = str;
        } catch (Throwable unused) {
        }
        button.setTextColor(Color.parseColor(str2));
        GradientDrawable gradientDrawable = this.toastBackground;
        String str3 = ConfigManager.getInstance().setting.backgroundColor;
        float f2 = DisplayUtils.scale;
        String str4 = "#fff2f2";
        try {
            Color.parseColor(str3);
            str4 = str3;
        } catch (Throwable unused2) {
        }
        gradientDrawable.setColor(Color.parseColor(str4));
        // Whether the toast actually appears still depends on setErrorToastVisible's check of
        // mShowRefreshAnim.
        setErrorToastVisible(true);
    }

    @Override
    public MvpPresenter createPresenter() {
        LiveCardPresenter liveCardPresenter = new LiveCardPresenter();
        DPWidgetLiveCardParams dPWidgetLiveCardParams = this.liveCardParams;
        FeedReporter feedReporter = this.statTracker;
        liveCardPresenter.params = dPWidgetLiveCardParams;
        liveCardPresenter.reporter = feedReporter;
        AdRequest adRequest = this.feedRequest;
        // The request from onCreate is reused when present, and also when both it and the params
        // are null, which leaves the category null. Only when the request is missing but params
        // exist is a similar request rebuilt here, and that one has no version set.
        if (adRequest != null || dPWidgetLiveCardParams == null) {
            liveCardPresenter.category = adRequest;
        } else {
            String str = dPWidgetLiveCardParams.mScene;
            AdRequest adRequest2 = new AdRequest(str);
            adRequest2.type = dPWidgetLiveCardParams.mLiveCardCodeId;
            adRequest2.extras = null;
            adRequest2.flags = dPWidgetLiveCardParams.hashCode();
            adRequest2.tag = "saas_live_square_sati";
            DisplayUtils.setContext(SolveVikUtils.appContext);
            // Height is the screen width minus the padding on both sides; a 1080 px screen with
            // padding 16 gives 1048.
            adRequest2.height = DisplayUtils.getScreenWidth(DisplayUtils.context) - (dPWidgetLiveCardParams.mPadding * 2);
            adRequest2.width = 0;
            liveCardPresenter.category = adRequest2;
        }
        AdRequest adRequest3 = liveCardPresenter.category;
        // tabKey takes the request type, which holds the live card code id.
        if (adRequest3 != null) {
            liveCardPresenter.tabKey = adRequest3.type;
        }
        return liveCardPresenter;
    }

    @Override
    public void handleMessage(Message message) {
    }

    /**
     * Unlike showErrorToast, these config colours are parsed with no fallback.
     */
    public final void showNoUpdateToast() {
        this.toastText.setText(getResources().getString(R.string.ttdp_news_no_update_toast_text));
        this.toastText.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.ttdp_news_no_update_toast_width), (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        this.toastText.setTextColor(Color.parseColor(ConfigManager.getInstance().getTitleColor()));
        this.toastBackground.setColor(Color.parseColor(ConfigManager.getInstance().getBackgroundColor()));
        setErrorToastVisible(true);
    }

    // Remembers when the item at the given position became visible and its group id.
    public final void markCardVisible(int i) {
        Long l = this.viewStartTimes.get(Integer.valueOf(i));
        // A non-zero start time is kept, so repeated visible callbacks do not restart the
        // interval.
        if (l == null || l.longValue() == 0) {
            this.viewStartTimes.put(Integer.valueOf(i), System.currentTimeMillis());
        }
        // The group id is looked up once per position; if the view is not laid out yet or its tag
        // is not an AdInfo, nothing is stored and the next call tries again.
        if (this.groupIds.get(Integer.valueOf(i)) == null && this.layoutManager != null) {
            View findViewByPosition = this.layoutManager.findViewByPosition(i);
            if (findViewByPosition == null) {
                return;
            }
            Object tag = findViewByPosition.getTag();
            if (tag instanceof AdInfo) {
                this.groupIds.put(Integer.valueOf(i), ((AdInfo) tag).timestamp);
            }
        }
    }

    public final void setErrorToastVisible(boolean z) {
        DPWidgetLiveCardParams dPWidgetLiveCardParams;
        // 8 is View.GONE and 0 is View.VISIBLE.
        int i = 8;
        // With null params the flag decides visibility; with params whose mShowRefreshAnim is
        // false, the toast is always hidden whatever the flag.
        if ((dPWidgetLiveCardParams = this.liveCardParams) == null || dPWidgetLiveCardParams.mShowRefreshAnim) {
            RelativeLayout relativeLayout = this.errorToastLayout;
            if (z) {
                i = 0;
            }
            relativeLayout.setVisibility(i);
            return;
        }
        this.errorToastLayout.setVisibility(8);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Paired with the removal in onDetachCallback.
        EventBus.getInstance().register(this.loadRefreshListener);
        try {
            this.statTracker = new FeedReporter();
            if (this.liveAdHelper == null) {
                this.liveAdHelper = new ImpressionTracker(contentView, "saas_live_square_sati", " live_ad_feed_card", null);
            }
        } catch (Throwable unused) {
            Logger.debug("DPLiveCardFragment", "news log error: category", null);
        }
        // The preload below is skipped only when the fragment is not resumed and already has a
        // view.
        if (!this.resumed && getView() != null) {
            return;
        }
        DPWidgetLiveCardParams dPWidgetLiveCardParams = this.liveCardParams;
        String str = dPWidgetLiveCardParams == null ? "" : dPWidgetLiveCardParams.mLiveCardCodeId;
        // The params hashCode becomes the request flags, which ties this request to the release in
        // destroy.
        int hashCode = dPWidgetLiveCardParams == null ? 0 : dPWidgetLiveCardParams.hashCode();
        DPWidgetLiveCardParams dPWidgetLiveCardParams2 = this.liveCardParams;
        int i = dPWidgetLiveCardParams2 == null ? 0 : dPWidgetLiveCardParams2.mPadding;
        DPWidgetLiveCardParams dPWidgetLiveCardParams3 = this.liveCardParams;
        String str2 = dPWidgetLiveCardParams3 == null ? "" : dPWidgetLiveCardParams3.mScene;
        AdRequest adRequest = new AdRequest(str2);
        adRequest.type = str;
        adRequest.extras = null;
        adRequest.flags = hashCode;
        adRequest.tag = "saas_live_square_sati";
        DisplayUtils.setContext(SolveVikUtils.appContext);
        adRequest.height = DisplayUtils.getScreenWidth(DisplayUtils.context) - (i * 2);
        adRequest.width = 0;
        // Version 2 is set only here, not in the fallback request in createPresenter.
        adRequest.version = 2;
        this.feedRequest = adRequest;
        AdManager adManager = AdManager.getInstance();
        AdRequest adRequest2 = this.feedRequest;
        DPWidgetLiveCardParams dPWidgetLiveCardParams4 = this.liveCardParams;
        // Starts loading with type 2 and passes the host's ad listener, or null when there are no
        // params.
        adManager.load(2, adRequest2, dPWidgetLiveCardParams4 != null ? dPWidgetLiveCardParams4.mAdListener : null);
    }

    @Override
    public void onItemsLoaded(boolean z, List list) {
        // A true flag replaces the list by diff below, while false appends the items as they are.
        if (z) {
            LiveCardRecyclerView liveCardRecyclerView = this.recyclerView;
            // Calls setItemPlaying with false for the current row, then setInit(true), before the
            // new items are bound.
            liveCardRecyclerView.setItemPlaying(liveCardRecyclerView.currentPosition, false);
            this.recyclerView.setInit(true);
            DPWidgetLiveCardParams dPWidgetLiveCardParams = this.liveCardParams;
            // Exceptions thrown by the host listener are caught and logged so they cannot stop the
            // list update.
            if (dPWidgetLiveCardParams != null && dPWidgetLiveCardParams.mListener != null) {
                try {
                    this.liveCardParams.mListener.onDPRefreshFinish();
                    Logger.debug("DPLiveCardFragment", "onDPRefreshFinish", null);
                } catch (Throwable th) {
                    Logger.error("DPLiveCardFragment", "error occurred: IDPNewsListener.onDPRefreshFinish()", th);
                }
            }
            // A null list shows the error toast when offline and the no-update toast when online;
            // an empty list shows the no-update toast; otherwise the toast shows the item count,
            // so 5 items put 5 into the formatted string.
            if (list == null) {
                if (!SolveVikUtils.isNetworkConnected(getContext())) {
                    showErrorToast();
                } else {
                    showNoUpdateToast();
                }
            } else if (list.isEmpty()) {
                showNoUpdateToast();
            } else {
                if (list.isEmpty()) {
                    showNoUpdateToast();
                }
                this.toastText.setText(String.format(getResources().getString(R.string.ttdp_news_update_toast_text_for_recommendation), Integer.valueOf(list.size())));
                this.toastText.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.ttdp_news_update_toast_width), (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
                this.toastText.setTextColor(Color.parseColor(ConfigManager.getInstance().getTitleColor()));
                this.toastBackground.setColor(Color.parseColor(ConfigManager.getInstance().getBackgroundColor()));
                setErrorToastVisible(true);
            }
        } else if (!SolveVikUtils.isNetworkConnected(getContext())) {
            showErrorToast();
        }
        // Both spinners stop, RefreshRunnable is scheduled 1500 ms later and the loading view
        // hides on every path, including empty results.
        this.refreshLayout.setRefreshing(false);
        this.refreshLayout.setLoading(false);
        this.handler.postDelayed(new RefreshRunnable(this), 1500L);
        this.loadingView.setVisibility(8);
        // A null or empty list leaves the adapter's current rows untouched.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (z) {
            // The refresh list gets an EmptyHolder at the front, which the item factory maps to
            // LiveFollowItemHolder, so position 0 is that row.
            ArrayList arrayList = new ArrayList();
            arrayList.add(new EmptyHolder());
            arrayList.addAll(list);
            ItemListAdapter itemListAdapter = this.adapter;
            ItemListAdapter.ItemBundle itemBundle = itemListAdapter.buildBundle(arrayList);
            // An empty adapter inserts directly and an empty bundle clears; otherwise the diff is
            // computed while the old items are still in place, because ToastDiffCallback reads
            // them. Only after that are items and types replaced and the changes dispatched as row
            // updates.
            if (itemListAdapter.items.isEmpty()) {
                itemListAdapter.insertItems(itemBundle.objects);
                return;
            } else if (itemBundle.objects.isEmpty()) {
                itemListAdapter.clearItems();
                return;
            } else {
                DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new ToastDiffCallback(itemListAdapter, itemBundle));
                itemListAdapter.items.clear();
                itemListAdapter.items.addAll(itemBundle.objects);
                itemListAdapter.bundle.items.clear();
                itemListAdapter.bundle.items.addAll(itemBundle.types);
                calculateDiff.dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(itemListAdapter));
                return;
            }
        }
        // Appended items get no leading EmptyHolder.
        this.adapter.insertItems(list);
    }

    @Override
    public void initView(View view) {
        ItemFactory itemFactory;
        this.errorToastLayout = (RelativeLayout) findViewById(R.id.ttdp_live_error_toast_layout);
        this.toastText = (Button) findViewById(R.id.ttdp_live_error_toast_text);
        this.refreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_live_card_refresh_layout);
        this.recyclerView = (LiveCardRecyclerView) findViewById(R.id.ttdp_live_card_rv);
        this.errorView = (DPNewsErrorView) findViewById(R.id.ttdp_live_error_view);
        this.loadingView = (DPLoadingView) findViewById(R.id.ttdp_live_loading_view);
        // The cast needs the button background to be a GradientDrawable, which the toast methods
        // recolour.
        this.toastBackground = (GradientDrawable) this.toastText.getBackground();
        DPWidgetLiveCardParams dPWidgetLiveCardParams = this.liveCardParams;
        // Pull-to-refresh is wired only when params exist with mShowRefreshAnim set; load-more
        // below is always wired.
        if (dPWidgetLiveCardParams != null && dPWidgetLiveCardParams.mShowRefreshAnim) {
            this.refreshLayout.setOnRefreshListener(new DPRefreshLayout.OooooOo() {
                @Override
                public void a() {
                    LiveCardPresenter liveCardPresenter = (LiveCardPresenter) DPLiveCardFragment.this.presenter;
                    liveCardPresenter.refresh();
                }
            });
            this.refreshView = (DPNewsRefreshView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_refresh_view, this.refreshLayout, false);
            this.refreshLayout.setRefreshView(this.refreshView);
        }
        this.loadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_loadmore_view, this.refreshLayout, false);
        this.refreshLayout.setLoadView(this.loadMoreView);
        this.refreshLayout.setOnLoadListener(new DPRefreshLayout.ooOO0() {
            @Override
            public void a() {
                LiveCardPresenter liveCardPresenter = (LiveCardPresenter) DPLiveCardFragment.this.presenter;
                liveCardPresenter.loadPage();
            }
        });
        getContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 1, false);
        this.layoutManager = linearLayoutManager;
        this.recyclerView.setLayoutManager(linearLayoutManager);
        LinearDividerDecoration linearDividerDecoration = new LinearDividerDecoration(1);
        // Rows are separated by a 3 dp white divider.
        linearDividerDecoration.size = DisplayUtils.dpToPx(3.0f);
        linearDividerDecoration.setColor(getResources().getColor(R.color.ttdp_white_color));
        this.recyclerView.addItemDecoration(linearDividerDecoration);
        // A special-type AdInfo becomes a LiveCardViewHolder, an interactive AdInfo becomes a
        // LiveCardAdHolder sharing the cache, request and remove callback, an EmptyHolder becomes
        // a LiveFollowItemHolder, and anything else yields null.
        itemFactory = new ItemFactory() {
            @Override
            public AdapterItem createItem(Object obj) {
                if (obj instanceof AdInfo) {
                    AdInfo adInfo = (AdInfo) obj;
                    if (adInfo.isSpecialType()) {
                        return new LiveCardViewHolder(adInfo, DPLiveCardFragment.this.recyclerView);
                    }
                    if (adInfo.isInteractiveType()) {
                        DPLiveCardFragment dPLiveCardFragment = DPLiveCardFragment.this;
                        return new LiveCardAdHolder(adInfo, dPLiveCardFragment.liveCardParams, dPLiveCardFragment.feedRequest, dPLiveCardFragment.itemCache, dPLiveCardFragment.itemCallback);
                    }
                    return null;
                } else if (obj instanceof EmptyHolder) {
                    return new LiveFollowItemHolder((EmptyHolder) obj);
                } else {
                    return null;
                }
            }
        };
        ItemListAdapter itemListAdapter = new ItemListAdapter(itemFactory);
        this.adapter = itemListAdapter;
        this.recyclerView.setAdapter(itemListAdapter);
        // Keeps up to 10 off-screen views attached instead of rebinding them.
        this.recyclerView.setItemViewCacheSize(10);
        NewsScrollHelper newsScrollHelper = new NewsScrollHelper();
        LiveCardRecyclerView liveCardRecyclerView = this.recyclerView;
        // Becoming visible starts timing the row; becoming hidden sends its show report.
        NewsScrollHelper.NewsItemVisibleListener newsItemVisibleListener = new NewsScrollHelper.NewsItemVisibleListener() {
            @Override
            public void onVisibleChanged(boolean z, int i) {
                if (z) {
                    DPLiveCardFragment.this.markCardVisible(i);
                } else {
                    DPLiveCardFragment.this.reportCardShow(i);
                }
            }
        };
        newsScrollHelper.attach(liveCardRecyclerView, newsItemVisibleListener);
        this.recyclerView.addOnScrollListener(new NewsScrollListener() {
            @Override
            public void onScrolling() {
                DPLiveCardFragment dPLiveCardFragment = DPLiveCardFragment.this;
                ImpressionTracker impressionTracker = dPLiveCardFragment.liveAdHelper;
                if (impressionTracker != null) {
                    // Sends an activation for the params scene on every scroll callback while the
                    // tracker exists.
                    impressionTracker.sendActivate(dPLiveCardFragment.liveCardParams.mScene);
                }
            }

            @Override
            public int getPreloadCount() {
                // Returns 3 as the preload count for NewsScrollListener.
                return 3;
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                LiveCardPresenter liveCardPresenter = (LiveCardPresenter) DPLiveCardFragment.this.presenter;
                // Asks the presenter for the next page, the same call the refresh layout's load
                // listener makes.
                liveCardPresenter.loadPage();
            }

            @Override
            public void onScrollTop() {
                DPWidgetLiveCardParams dPWidgetLiveCardParams = DPLiveCardFragment.this.liveCardParams;
                if (dPWidgetLiveCardParams != null) {
                    IDPLiveCardListener mListener = dPWidgetLiveCardParams.mListener;
                    if (mListener != null) {
                        // Notifies the host listener, when one is set, with a null argument.
                        mListener.onDPLiveCardScrollTop(null);
                    }
                }
            }
        });
        this.errorView.setRetryListener(new RetryClickListener());
        // Set last so onResume only acts once every view and listener above exists.
        this.viewCreated = true;
    }

    @Override
    public void onDetachCallback() {
        super.onDetachCallback();
        EventBus eventBus = EventBus.getInstance();
        EventSubscriber eventSubscriber = this.loadRefreshListener;
        Objects.requireNonNull(eventBus);
        try {
            // Removes the listener straight from the bus's subscriber collection and ignores any
            // error.
            eventBus.subscribers.remove(eventSubscriber);
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While resumed, every visible row is reported so intervals ended by the pause are sent;
        // for example, first 2 and last 4 report positions 2, 3 and 4.
        if (this.resumed) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            if (linearLayoutManager != null) {
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int findLastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
                for (int i = findFirstVisibleItemPosition; i <= findLastVisibleItemPosition; i++) {
                    reportCardShow(i);
                }
            }
        }
        // Clearing all three maps keeps old start times and group ids from reaching the next
        // resume, where markCardVisible starts fresh.
        this.groupIds.clear();
        this.viewStartTimes.clear();
        this.maxDurations.clear();
        this.resumed = false;
        LiveCardRecyclerView liveCardRecyclerView = this.recyclerView;
        if (liveCardRecyclerView != null) {
            // Calls setItemPlaying with true for the current row, the same call resumeCurrentItem
            // makes.
            liveCardRecyclerView.setItemPlaying(liveCardRecyclerView.currentPosition, true);
        }
        ImpressionTracker impressionTracker = this.liveAdHelper;
        if (impressionTracker != null) {
            impressionTracker.stop();
        }
    }

    @Override
    public void onResume() {
        LinearLayoutManager linearLayoutManager;
        super.onResume();
        // Only on a resume that follows a pause are the visible rows marked, so timing restarts
        // from now.
        if (!this.resumed && (linearLayoutManager = this.layoutManager) != null) {
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
            for (int i = findFirstVisibleItemPosition; i <= findLastVisibleItemPosition; i++) {
                markCardVisible(i);
            }
        }
        this.resumed = true;
        if (this.viewCreated) {
            // The first resume with a presenter shows the error view when offline and leaves the
            // flag unset; when online it hides the error view, refreshes and sets the flag. Later
            // resumes instead resume playback at the current row.
            if (this.presenter != null && !this.initialLoadRequested) {
                if (!SolveVikUtils.isNetworkConnected(getContext())) {
                    this.errorView.setVisibility(0);
                    this.loadingView.setVisibility(8);
                } else {
                    this.errorView.setVisibility(8);
                    LiveCardPresenter liveCardPresenter = (LiveCardPresenter) this.presenter;
                    liveCardPresenter.refresh();
                    this.initialLoadRequested = true;
                }
            } else {
                LiveCardRecyclerView liveCardRecyclerView = this.recyclerView;
                liveCardRecyclerView.playAt(liveCardRecyclerView.currentPosition);
            }
        }
        ImpressionTracker impressionTracker = this.liveAdHelper;
        if (impressionTracker != null) {
            // Starts the impression tracker for the params scene whenever it exists.
            impressionTracker.start(this.liveCardParams.mScene);
        }
    }

    @Override
    public void refresh() {
        // Skipped when there is no activity or it is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            LiveCardPresenter liveCardPresenter = (LiveCardPresenter) this.presenter;
            liveCardPresenter.refresh();
        }
    }

    @Override
    public void scrollToTop() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // Does nothing before initView has created the layout manager.
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPosition(0);
        }
    }

    /**
     * Handles the error view's retry click: when online with a presenter it refreshes and hides
     * the error view; when offline it shows the error toast and schedules RefreshRunnable after
     * 1500 ms, the same delay onItemsLoaded uses.
     */
    public class RetryClickListener implements View.OnClickListener {
        public RetryClickListener() {
        }

        @Override
        public void onClick(View view) {
            if (SolveVikUtils.isNetworkConnected(DPLiveCardFragment.this.getContext())) {
                DPLiveCardFragment dPLiveCardFragment = DPLiveCardFragment.this;
                if (dPLiveCardFragment.presenter != null) {
                    LiveCardPresenter liveCardPresenter = (LiveCardPresenter) dPLiveCardFragment.presenter;
                    liveCardPresenter.refresh();
                    DPLiveCardFragment.this.errorView.setVisibility(8);
                    return;
                }
                return;
            }
            DPLiveCardFragment.this.showErrorToast();
            DPLiveCardFragment dPLiveCardFragment2 = DPLiveCardFragment.this;
            dPLiveCardFragment2.handler.postDelayed(new RefreshRunnable(dPLiveCardFragment2), 1500L);
        }
    }
}

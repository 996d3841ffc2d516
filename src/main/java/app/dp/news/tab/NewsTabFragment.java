/*
 * Shows one channel's news feed in a refreshable RecyclerView and reports how long users view its
 * rows and the channel. onCreate picks the category and feed mode, then builds the load logger,
 * impression tracker and AdRequest. createPresenter and initPresenter copy these values into
 * NewsPresenter, and initView wires the refresh, load-more, retry and scroll callbacks, all of
 * which call loadNews. Results return through onDataLoaded, which shows a status toast, fills the
 * adapter and may hand AdInfo rows to a filter task. Per-position maps, filled by onItemShown and
 * drained by onItemHidden between onResume and onPause, turn visible time into client_show events.
 */
package app.dp.news.tab;

import app.ui.mvp.PresenterFragment;
import app.ui.mvp.MvpPresenter;
import app.ui.support.Logger;
import app.ui.support.DisplayUtils;
import app.ui.support.MessageHandler;
import app.ui.support.ToastUtils;
import ads.model.AdManager;
import ads.model.AdRequest;
import ui.adapter.ItemListAdapter;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import solvevik.utils.SolveVikUtils;
import dislike.ui.dialog.DislikePopupManager;
import dislike.ui.dialog.OutsideTouchLayout;
import app.widget.scroll.NewsScrollHelper;
import app.widget.scroll.NewsScrollListener;
import app.decoration.LinearDividerDecoration;
import app.event.model.TimedFlagCountEvent;
import solvevik.core.content.impl.base.event.FavorEvent;
import sdk.shared.common.internal.core.event.EventReporter;
import app.video.model.AdInfo;
import app.stream.setting.ConfigManager;
import app.sdk.init.ImpressionTracker;
import app.threadpool.ThreadPoolManager;
import lib.recycler.layout.LinearScenesLayoutManager;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPLoadingView;
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;
import com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView;
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单个频道的新闻列表
 */
public class NewsTabFragment extends PresenterFragment implements DataLoadListener,
        MessageHandler.Callback2 {

    private static final String TAG = "DPNewsOneTabFragment";

    public DPLoadingView loadingView;
    public DPNewsErrorView errorView;
    public RecyclerView recyclerView;
    public NewsListAdapter adapter;
    public LinearScenesLayoutManager layoutManager;
    public String category;
    public RelativeLayout toastLayout;
    public Button toastText;
    public GradientDrawable toastBackground;
    /**
     * Bound to the main looper, so delayed ReloadRunnable posts run on the UI thread;
     * onDetachCallback removes every pending message and runnable so none outlives the view.
     */
    public final MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public DPRefreshLayout refreshLayout;
    public DPNewsRefreshView refreshView;
    public DPNewsLoadMoreView loadMoreView;
    /**
     * True only between onResume and onPause; eventListener ignores events while it is false, and
     * onResume uses it to tell a real return from a repeated resume.
     */
    public boolean isResumed = false;
    public DPWidgetNewsParams params;
    /**
     * Set once onResume starts the first load and cleared in onDetachCallback, so a rebuilt view
     * loads its data again.
     */
    public boolean hasShownData = false;
    /**
     * Set as the last step of initView; initPresenter and the offline branch of onResume rely on
     * the views being found first.
     */
    public boolean isViewReady = false;

    // 1：多频道，2：单频道
    public int feedMode = 1;
    /**
     * Created in onCreate and handed to the presenter as its stats reporter; onItemHidden reads
     * its category name and extras for client_show events.
     */
    public FeedLoadLogger adLogUtil;
    public ImpressionTracker impressionTracker;
    public AdRequest adRequest;
    /**
     * One shared map instance handed to the logger, impression tracker, AdRequest, presenter and
     * every EventReporter, so an entry such as end_type reaches all of them.
     */
    public Map<String, Object> extras;

    /**
     * Keyed by adapter position; holds the wall-clock millis when the row became visible, where 0
     * or a missing entry means the row is not being timed.
     */
    public Map<Integer, Long> visibleStartTimes = new HashMap<>();
    /**
     * Longest visible stretch seen per position, sent as max_duration.
     */
    public Map<Integer, Long> visibleDurations = new HashMap<>();
    /**
     * Group id per position, taken from the AdInfo timestamp in the row view's tag; positions with
     * no entry are reported as -1 and skipped.
     */
    public Map<Integer, Long> groupIds = new HashMap<>();

    /**
     * personalRecommend value as of the last pause; onResume compares it with the live setting to
     * decide on a forced reload.
     */
    public int lastRefreshMode = 1;
    /**
     * elapsedRealtime at the last resume, or -1 when no stay is being timed; onPause reports and
     * resets it.
     */
    public long stayStartTime = -1L;

    /**
     * params is read here without a null check, so callers must pass a non-null value; end_type
     * becomes outside or inside from params.mIsOutside.
     */
    public NewsTabFragment(DPWidgetNewsParams params) {
        this.params = params;
        this.extras = new HashMap<>();
        extras.put("end_type", params.mIsOutside ? "outside" : "inside");
    }

    @Override
    public void destroy() {
        // Releases the ad state keyed by params.hashCode(), the same value onCreate stores in the
        // request's flags.
        if (params != null) {
            AdManager.getInstance().releaseAd(params.hashCode());
        }
    }

    /**
     * A hide that follows no recorded show uses now as the start, so duration is about 0 and
     * nothing is sent. Stretches of 1000 ms or less keep the start time, so visibility keeps
     * adding up until one hide exceeds the threshold.
     */
    public final void onItemHidden(int pos) {
        Long startTime = visibleStartTimes.get(pos);
        if (startTime == null || startTime == 0) {
            startTime = System.currentTimeMillis();
            visibleStartTimes.put(pos, startTime);
        }
        long duration = System.currentTimeMillis() - startTime;
        Long totalDuration = visibleDurations.get(pos);
        // On the first hide for a position the total is seeded with this duration, so the first
        // event's max_duration equals its duration.
        if (totalDuration == null) {
            totalDuration = duration;
            visibleDurations.put(pos, totalDuration);
        }
        // Example: shown at 10000 ms and hidden at 12500 ms gives duration 2500, which passes the
        // threshold; with an earlier max of 1800 the event carries max_duration 2500.
        if (duration > 1000) {
            totalDuration = Math.max(duration, totalDuration);
            visibleDurations.put(pos, totalDuration);
            Long storedGroupId = groupIds.get(pos);
            long groupId = storedGroupId == null ? -1L : storedGroupId;
            String scene = params == null ? "" : params.mScene;
            // The event needs both a category name and a group id captured by onItemShown; without
            // them only a debug line is logged, but the start is still reset below.
            if (!TextUtils.isEmpty(adLogUtil.categoryName) && groupId != -1L) {
                String enterFrom = FeedLoadLogger.getEnterFrom(adLogUtil.categoryName);
                EventReporter event = new EventReporter(adLogUtil.categoryName, "client_show", scene, adLogUtil.extras);
                event.putString("category_name", adLogUtil.categoryName);
                event.putLong("group_id", groupId);
                event.putLong("duration", duration);
                event.putLong("max_duration", totalDuration);
                event.putLong("from_gid", 0L);
                event.putString("enter_from", enterFrom);
                event.send();
            } else {
                Logger.d("NewsLog", "news list show category or groupId exception", null);
            }
            // Zero marks the row as not timed, so the next onItemShown starts a fresh stretch.
            visibleStartTimes.put(pos, 0L);
        }
    }

    /**
     * Keeps an existing non-zero start, so repeated visible callbacks do not move the start
     * forward. The group id is read once from the row view's tag, and only AdInfo tags give one.
     */
    public final void onItemShown(int pos) {
        Long startTime = visibleStartTimes.get(pos);
        if (startTime == null || startTime == 0) {
            visibleStartTimes.put(pos, System.currentTimeMillis());
        }

        // findViewByPosition returns null for rows not laid out, and then the id stays missing and
        // is retried on the next show.
        if (groupIds.get(pos) == null && layoutManager != null) {
            View view = layoutManager.findViewByPosition(pos);
            if (view != null) {
                Object data = view.getTag();
                if (data instanceof AdInfo) {
                    groupIds.put(pos, ((AdInfo) data).timestamp);
                }
            }
        }
    }

    public final void setToastVisible(boolean visible) {
        // The toast can appear only when params is null or the refresh animation is on; otherwise
        // it is always hidden.
        if (params == null || params.mShowRefreshAnim) {
            toastLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            toastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the configured border color for the text and the configured background color for the
     * toast, with fixed fallbacks.
     */
    public final void showErrorToast() {
        toastText.setText(getResources().getString(R.string.ttdp_news_error_toast_text));
        toastText.setLayoutParams(new RelativeLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.ttdp_news_error_toast_width),
                (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        // 配置的颜色无法解析时使用默认颜色
        String textColor = ConfigManager.getInstance().setting.borderColor;
        // This parse only checks that the value can be read; any exception switches to the
        // fallback color, so the parse after the try works on a readable value.
        try {
            Color.parseColor(textColor);
        } catch (Throwable e) {
            textColor = "#f04142";
        }
        toastText.setTextColor(Color.parseColor(textColor));
        String bgColor = ConfigManager.getInstance().setting.backgroundColor;
        try {
            Color.parseColor(bgColor);
        } catch (Throwable e) {
            bgColor = "#fff2f2";
        }
        toastBackground.setColor(Color.parseColor(bgColor));
        setToastVisible(true);
    }

    /**
     * Unlike the error toast, this one uses the configured title and background colors directly,
     * with no fallback.
     */
    public final void showNoUpdateToast() {
        toastText.setText(getResources().getString(R.string.ttdp_news_no_update_toast_text));
        toastText.setLayoutParams(new RelativeLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.ttdp_news_no_update_toast_width),
                (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        toastText.setTextColor(Color.parseColor(ConfigManager.getInstance().getTitleColor()));

        toastBackground.setColor(Color.parseColor(ConfigManager.getInstance().getBackgroundColor()));
        setToastVisible(true);
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_news_frag_one_tab;
    }

    @Override
    public void initView(View view) {
        // Feed mode 2 is the single-channel mode set in onCreate when the fragment has no
        // arguments.
        if (feedMode == 2) {
            setLiveView(SolveVikUtils.getLuckView(getContext(), DPLuck.SCENE_NEWS_FEED_ONE_TAB));
        }
        recyclerView = (RecyclerView) findViewById(R.id.ttdp_news_rv);
        refreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_news_refresh_layout);
        errorView = (DPNewsErrorView) findViewById(R.id.ttdp_news_error_view);
        loadingView = (DPLoadingView) findViewById(R.id.ttdp_news_loading_view);

        toastLayout = (RelativeLayout) findViewById(R.id.ttdp_news_error_toast_layout);
        toastText = (Button) findViewById(R.id.ttdp_news_error_toast_text);
        toastBackground = (GradientDrawable) toastText.getBackground();

        // Pull-to-refresh is wired only when the refresh animation is enabled; its callback
        // requests a refresh load with the first argument true.
        if (params != null && params.mShowRefreshAnim) {
            refreshLayout.setOnRefreshListener(new DPRefreshLayout.OooooOo() {
                @Override
                public void a() {
                    ((NewsPresenter) presenter).loadNews(true, category, feedMode);
                }
            });

            refreshView = (DPNewsRefreshView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_refresh_view, refreshLayout, false);
            refreshLayout.setRefreshView(refreshView);
        }

        // The load-more view is always attached, and its callback passes false to loadNews, the
        // same call the scroll listener's onLoadMore makes.
        loadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_loadmore_view, refreshLayout, false);
        refreshLayout.setLoadView(loadMoreView);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.ooOO0() {
            @Override
            public void a() {
                ((NewsPresenter) presenter).loadNews(false, category, feedMode);
            }
        });

        layoutManager = new LinearScenesLayoutManager(1, false);
        // adRequest and category come from onCreate, so the adapter gets them only if onCreate has
        // already run.
        adapter = new NewsListAdapter(dislikeListener, adRequest, params, category);
        recyclerView.setLayoutManager(layoutManager);

        // Row divider inset 16 dp from both edges.
        LinearDividerDecoration divider = new LinearDividerDecoration(1);
        divider.startPadding = DisplayUtils.dpToPx(16.0F);
        divider.endPadding = DisplayUtils.dpToPx(16.0F);
        divider.setColor(getResources().getColor(R.color.ttdp_news_item_divider_color));
        recyclerView.addItemDecoration(divider);

        recyclerView.setAdapter(adapter);

        // 曝光
        new NewsScrollHelper().attach(recyclerView, new NewsScrollHelper.NewsItemVisibleListener() {
            @Override
            public void onVisibleChanged(boolean visible, int pos) {
                // A row turning visible starts its timer; a row leaving may send a client_show
                // event.
                if (visible) {
                    onItemShown(pos);
                } else {
                    onItemHidden(pos);
                }
            }
        });

        // 活跃度
        recyclerView.addOnScrollListener(new NewsScrollListener() {
            @Override
            public void onScrollTop() {
                // 滚到了列表的顶部
                if (params != null && params.mListener != null) {
                    // Tells the host listener the list reached its top; the call passes no
                    // argument.
                    params.mListener.onDPNewsScrollTop(null);
                }
            }

            @Override
            public void onScrolling() {
                if (impressionTracker != null) {
                    // The tracker stays null if its creation failed in onCreate, hence the check.
                    impressionTracker.sendActivate(params.mScene);
                }
            }

            @Override
            public void onLoadMore() {
                // Approaching the end of the list requests the same load-more as the load-more
                // view.
                super.onLoadMore();
                ((NewsPresenter) presenter).loadNews(false, category, feedMode);
            }

            @Override
            public int getPreloadCount() {
                return 3;
            }
        });

        adapter.selection = new ItemListAdapter.ItemMarker() {};

        // Each insert, remove or full change rechecks the empty and error tips; onDetachCallback
        // unregisters this observer.
        adapter.registerAdapterDataObserver(adapterObserver);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When online, retry reloads and hides the error view. When offline, it shows the
                // error toast and posts a ReloadRunnable after 1500 ms.
                if (SolveVikUtils.isNetworkConnected(getContext())) {
                    if (presenter != null) {
                        ((NewsPresenter) presenter).loadNews(true, category, feedMode);
                        errorView.setVisibility(View.GONE);
                    }
                } else {
                    showErrorToast();
                    handler.postDelayed(new ReloadRunnable(NewsTabFragment.this), 1500);
                }
            }
        });

        // Set last so that code which checks this flag sees every view and listener assigned.
        isViewReady = true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // With arguments the fragment is one tab of a multi-channel feed and takes its category
        // from key_category. Without them it is a single channel, using params' category or
        // "__all__" when params is null.
        if (getArguments() != null) {

            category = getArguments().getString("key_category");

            feedMode = 1;
        } else {
            category = params == null ? "__all__" : params.mChannelCategory;

            feedMode = 2;
        }

        // 日志
        try {
            // Logging setup runs inside a try; a failure is only logged, and whatever was not
            // built stays null.
            adLogUtil = new FeedLoadLogger(category, extras);
            if (impressionTracker == null) {
                String impressionEvent;
                if (feedMode == 2) {
                    // Single-channel and multi-channel feeds report under different impression
                    // event names.
                    impressionEvent = "information_flow_single";
                } else {
                    impressionEvent = "information_flow";
                }
                impressionTracker = new ImpressionTracker(contentView, category, impressionEvent, extras);
            }
        } catch (Throwable e) {
            Logger.d(TAG, "news log error: " + "category", null);
        }

        // 广告
        String adType = params == null ? "" : params.mNewsListAdCodeId;
        // Each value falls back to empty or 0 when params is null; flags carries the params hash
        // that destroy releases.
        int hashCode = params == null ? 0 : params.hashCode();
        int padding = params == null ? 0 : params.mPadding;
        String scene = params == null ? "" : params.mScene;
        AdRequest request = new AdRequest(scene);
        request.type = adType;
        request.extras = extras;
        request.flags = hashCode;
        request.tag = category;
        DisplayUtils.init(SolveVikUtils.appContext);
        // Example: a 1080 px screen with padding 24 gives an ad width of 1080 - 48 = 1032; height
        // 0 is passed as is.
        request.width = DisplayUtils.getScreenWidth(DisplayUtils.sWidth) - padding * 2;
        request.height = 0;
        request.version = 2;
        this.adRequest = request;
        // Registers the request first, then fetches at once only when already resumed and the
        // category is not the all tag, then preloads.
        AdManager.getInstance().loadAd(2, adRequest, params == null ? null : params.mAdListener);

        if (isResumed && !SolveVikUtils.isAllTag(category)) {
            AdManager.getInstance().fetchAd(adRequest, 0);
        }

        AdManager.getInstance().preloadAd(2, adRequest, params == null ? null : params.mAdListener);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        EventBus.getInstance().register(eventListener);

        if (presenter != null) {
            NewsPresenter newsPresenter = (NewsPresenter) presenter;
            newsPresenter.fromPreload = feedMode == 2;
            newsPresenter.statsReporter = adLogUtil;
            newsPresenter.tabCategory = category;
            newsPresenter.params = params;
            newsPresenter.extraParams = extras;
            newsPresenter.updateAd(adRequest);
        }

        // Loads right away only if the fragment is already resumed with views built; otherwise
        // onResume makes the first load.
        if (isResumed && isViewReady) {
            if (presenter != null) {
                ((NewsPresenter) presenter).loadNews(true, category, feedMode);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts the stay timer that onPause reports.
        stayStartTime = SystemClock.elapsedRealtime();
        // Only on a real return from pause are the rows already on screen treated as newly shown,
        // so their visible time starts counting again.
        if (!isResumed) {
            if (layoutManager != null) {
                int start = layoutManager.findFirstVisibleItemPosition();
                int end = layoutManager.findLastVisibleItemPosition();
                for (int index = start; index <= end; index++) {
                    onItemShown(index);
                }
            }
        }
        isResumed = true;

        // The first load happens once per view. When offline with views built, the error view is
        // shown instead and hasShownData stays false, so a later resume tries again.
        if (presenter != null && !hasShownData) {
            if (!SolveVikUtils.isAllTag(category)) {
                AdManager.getInstance().fetchAd(adRequest, 0);
            }
            if (!SolveVikUtils.isNetworkConnected(getContext()) && isViewReady) {
                errorView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.GONE);
                ((NewsPresenter) presenter).loadNews(true, category, feedMode);
                hasShownData = true;
            }
        }

        if (impressionTracker != null) {
            impressionTracker.start(params.mScene);
        }

        // Example: pause stored 1, the user turns personal recommendation off so the setting reads
        // 0, and this resume reloads the feed and stores 0.
        if (lastRefreshMode != ConfigManager.getInstance().setting.personalRecommend) {
            if (presenter != null) {
                ((NewsPresenter) presenter).loadNews(true, category, feedMode);
            }
            lastRefreshMode = ConfigManager.getInstance().setting.personalRecommend;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isResumed) {
            if (layoutManager != null) {
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                int lastPos = layoutManager.findLastVisibleItemPosition();
                for (int pos = firstPos; pos <= lastPos; pos++) {
                    onItemHidden(pos);
                }
            }
        }
        // Group ids are dropped too and are read again from the row views on the next show.
        groupIds.clear();
        visibleStartTimes.clear();
        visibleDurations.clear();

        isResumed = false;
        if (impressionTracker != null) {
            impressionTracker.cancelChecks();
        }

        // Snapshot compared against the live setting on the next resume.
        lastRefreshMode = ConfigManager.getInstance().setting.personalRecommend;

        // Reports only when a resume set the timer. Example: resumed at 50000 ms and paused at
        // 62000 ms gives stay_time 12000, after which the timer resets to -1.
        if (category != null && stayStartTime > 0) {
            long delta = SystemClock.elapsedRealtime() - stayStartTime;
            Logger.d("NewsReporter", "stay time = " + delta, null);
            EventReporter event = new EventReporter(category, "stay_category", params.mScene, extras);
            event.putString("category_name", category);
            event.putLong("stay_time", delta);
            event.putString("sdk_version", "2.9.1.8");
            event.putString("enter_from", "click_category");
            event.send();
            stayStartTime = -1L;
        }
    }

    @Override
    public void onDetachCallback() {
        super.onDetachCallback();
        EventBus eventBus = EventBus.getInstance();
        try {
            eventBus.subscribers.remove(eventListener);
        } catch (Throwable e) {
            // 移除失败时忽略
        }
        hasShownData = false;
        isViewReady = false;
        handler.removeCallbacksAndMessages(null);
        if (impressionTracker != null) {
            impressionTracker.cancelChecks();
        }
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterObserver);
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        NewsPresenter presenter = new NewsPresenter();

        presenter.fromPreload = feedMode == 2;
        presenter.statsReporter = adLogUtil;
        presenter.tabCategory = category;
        presenter.params = params;
        presenter.extraParams = extras;

        presenter.updateAd(adRequest);

        return presenter;
    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public void onDataLoaded(boolean success, List data) {
        if (success) {
            if (params != null && params.mListener != null) {
                try {
                    params.mListener.onDPRefreshFinish();
                    Logger.d(TAG, "onDPRefreshFinish", null);
                } catch (Throwable e) {
                    Logger.e(TAG, "error occurred: IDPNewsListener.onDPRefreshFinish()", e);
                }
            }
            if (data == null) {
                if (!SolveVikUtils.isNetworkConnected(getContext())) {
                    showErrorToast();
                } else {
                    showNoUpdateToast();
                }
            } else if (data.isEmpty()) {
                showNoUpdateToast();
            } else {
                if (data.isEmpty()) {
                    showNoUpdateToast();
                }
                // Example: 12 new items are formatted into the recommendation wording when
                // personalRecommend is 1, otherwise into the plain update wording.
                toastText.setText(String.format(getResources().getString(
                        ConfigManager.getInstance().setting.personalRecommend == 1
                                ? R.string.ttdp_news_update_toast_text_for_recommendation
                                : R.string.ttdp_news_update_toast_text), data.size()));
                toastText.setLayoutParams(new RelativeLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.ttdp_news_update_toast_width),
                        (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
                toastText.setTextColor(Color.parseColor(ConfigManager.getInstance().getTitleColor()));

                toastBackground.setColor(Color.parseColor(ConfigManager.getInstance().getBackgroundColor()));
                setToastVisible(true);
            }
        } else {
            if (!SolveVikUtils.isNetworkConnected(getContext())) {
                showErrorToast();
            }
        }

        // Runs for every result, so the refresh and load-more spinners always stop.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
        // A ReloadRunnable follows every result, 1500 ms later on the main handler.
        handler.postDelayed(new ReloadRunnable(this), 1500);

        loadingView.setVisibility(View.GONE);

        if (data != null && !data.isEmpty()) {
            // The filter task gets only non-interactive AdInfo items, and runs on the thread pool
            // only when a listener exists and newsFilter is non-zero.
            if (params.mListener != null
                    && ConfigManager.getInstance().setting.newsFilter != 0) {
                // Example: 10 items holding 3 AdInfo rows, one of them interactive, give 2 maps
                // for the filter task.
                List<Map<String, Object>> ads = new ArrayList<>();
                for (Object o : data) {
                    if (o instanceof AdInfo) {
                        AdInfo adItem = (AdInfo) o;
                        if (!adItem.isInteractiveType()) {
                            Map<String, Object> ad = new HashMap<>();
                            ad.put("group_id", adItem.timestamp);
                            ad.put("source", adItem.keyword);
                            ad.put("title", adItem.title);
                            ad.put("category_name", category);
                            ads.add(ad);
                        }
                    }
                }
                ThreadPoolManager.getInstance().execute(new NewsFilterTask(this, ads));
            }

            // A successful result replaces the current rows; otherwise the new data is added to
            // the existing rows.
            if (success && adapter.getItemCount() > 0) {
                adapter.clearItems();
            }
            adapter.insertItems(data);
        }
    }

    @Override
    public void refresh() {
        // Ignores the request once the activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((NewsPresenter) presenter).loadNews(true, category, feedMode);
        }
    }

    @Override
    public void scrollToTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    public static void refreshEmptyState(NewsTabFragment fragment) {
        // Only the error view's tip text and mode change here; its visibility is set elsewhere.
        if (fragment.adapter == null
                || fragment.getActivity() == null
                || fragment.getActivity().isFinishing()) {
            return;
        }
        // The no-data tip appears only for an empty list while online; every other case uses the
        // no-network tip.
        if (fragment.adapter.getItemCount() == 0 && SolveVikUtils.isNetworkConnected(fragment.getContext())) {
            fragment.errorView.setTipText(fragment.getResources().getString(R.string.ttdp_news_no_data));
            fragment.errorView.setNoDataMode(true);
        } else {
            fragment.errorView.setTipText(fragment.getResources().getString(R.string.ttdp_news_no_network_tip));
            fragment.errorView.setNoDataMode(false);
        }
    }

    /**
     * A null view removes the item at once. Otherwise the dislike popup opens, and the item is
     * removed with a toast when its outside-touch callback fires.
     */
    public NewsListAdapter.Callback dislikeListener = new NewsListAdapter.Callback() {

        @Override
        public void onItemClick(View view, Object data) {
            // View 为 null 时直接移除
            if (view == null) {
                adapter.removeItem(data);
                return;
            }
            DislikePopupManager.getInstance().showDislikePopup(getActivity(), view, new OutsideTouchLayout.Listener() {
                @Override
                public void onOutsideTouch() {
                    adapter.removeItem(data);
                    ToastUtils.showToast(getActivity(),
                            SolveVikUtils.appContext.getResources().getString(R.string.ttdp_dislike_toast), DPToastType.NONE);
                }
            });
        }
    };

    /**
     * Only insert, remove and full-change notifications recheck the empty state; other change
     * types are not observed.
     */
    public final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshEmptyState(NewsTabFragment.this);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshEmptyState(NewsTabFragment.this);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshEmptyState(NewsTabFragment.this);
        }
    };

    /**
     * Events arriving while paused are dropped. Both event types find the AdInfo whose timestamp
     * equals a positive group id: TimedFlagCountEvent sets its autoPlay, and FavorEvent sets its
     * isDeeplink.
     */
    public final EventSubscriber eventListener = new EventSubscriber() {

        @Override
        public void onEvent(Event event) {
            if (!isResumed) {
                return;
            }
            if (event instanceof TimedFlagCountEvent) {
                TimedFlagCountEvent countEvent = (TimedFlagCountEvent) event;
                if (adapter != null) {
                    long groupId = countEvent.groupId;
                    boolean flag = countEvent.flag;
                    if (groupId > 0L && adapter.items != null) {
                        AdInfo item = adapter.findAdByTimestamp(groupId);
                        if (item != null) {
                            item.autoPlay = flag;
                        }
                    }
                }
            } else if (event instanceof FavorEvent) {
                FavorEvent flagEvent = (FavorEvent) event;
                if (adapter != null) {
                    long groupId = flagEvent.groupId;
                    boolean flag = flagEvent.favored;
                    if (groupId > 0L && adapter.items != null) {
                        AdInfo item = adapter.findAdByTimestamp(groupId);
                        if (item != null) {
                            item.isDeeplink = flag;
                        }
                    }
                }
            }
        }
    };
}

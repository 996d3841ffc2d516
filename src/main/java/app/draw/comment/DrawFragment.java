/*
 * Runs a full-screen vertical pager of feed items. initArgs builds the draw, banner and feed ad
 * requests. initView measures the screen and wires the refresh layout, adapter, pager and
 * listeners. initPresenter then fills the first page from drawData, a timed PreloadCache entry,
 * awake data or a presenter refresh. Results return through onDataLoaded, which merges into or
 * replaces the DrawPagerAdapter list, while page changes go through onItemSelected to move focus
 * between BaseAdFragment holders and ask for more items. dataLoaded, preloadMerged,
 * networkUnavailable and pendingItems are shared across these paths and decide when locally cached
 * items are shown before server data; initPresenter uses adapter and viewPager, so initView has to
 * run first.
 */
package app.draw.comment;

import ads.model.AdManager;
import ads.model.AdRequest;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import dp.widget.bridge.LiveServiceBridge;
import dp.widget.bridge.ModuleDetector;
import app.draw.share.ShareDialog;
import app.dynamic.config.ConfigHolder;
import app.event.model.EmptyEvent;
import app.event.model.MarkerEvent;
import app.event.model.NestedEvent;
import app.event.model.PairEvent;
import app.event.model.PlayableEvent;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.feed.api.callback.FeedParser;
import app.livecard.callback.CardCallback;
import app.preload.PreloadManager;
import solvevik.internal.content.video.core.report.ReportFragment;
import app.sdk.init.ImpressionTracker;
import app.stream.setting.ConfigManager;
import app.ui.mvp.BaseFragment;
import app.ui.mvp.MvpPresenter;
import app.ui.mvp.PresenterFragment;
import app.ui.support.ApiParser;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.ui.support.MessageHandler;
import app.ui.support.ReflectHelper;
import app.sdk.init.GlobalConfig;
import app.ui.support.ToastUtils;
import solvevik.utils.SolveVikUtils;
import app.video.model.AdInfo;
import common.adapter.AdapterListener;
import app.number.anim.AdParam;
import app.number.anim.NumberAnimator;
import app.sdk.dp.core.activity.AboutClickListener;
import app.sdk.dp.core.activity.NetworkChangeReceiver;
import sdk.shared.common.internal.core.event.EventReporter;
import stats.report.Analytics;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout2;
import com.bytedance.sdk.dp.core.vod.DPVodManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * MessageHandler.Callback2 routes messages posted to handler into handleMessage, and
 * HeadlineMessageMManager is the view type the presenter casts to when it delivers results through
 * onDataLoaded.
 */
public class DrawFragment extends PresenterFragment implements MessageHandler.Callback2, HeadlineMessageMManager {
    private static final String TAG = "DPDrawFragment";
    /**
     * onItemSelected posts this what after renderSlowDelay; handleMessage answers it by showing
     * pendingItems. What 101 is the delayed network-error toast scheduled by networkListener.
     */
    private static final int MSG_PRELOAD = 100;
    /**
     * -1 until initView measures the screen.
     */
    public static int screenHeight = -1;
    /**
     * Static, so the last value measured in initView is visible to every instance; it is set
     * together with screenHeight.
     */
    public static int screenWidth = -1;
    /**
     * The entry taken out of PreloadCache in initPresenter, or null when the cache had nothing
     * that was still unexpired.
     */
    public AdInfo preloadItem;
    public AdRequest feedRequest;
    /**
     * Encoded feed text kept by setAwakeData when the fragment could not show it yet;
     * initPresenter parses it and then sets it back to null.
     */
    public String awakeData;
    /**
     * Set by setDrawData; its items, cursor, extras and id feed the presenter, the ad requests and
     * the first page.
     */
    public FeedGroup drawData;
    public AdVideoEvents videoEvents;
    public CardCallback liveCard;
    public int showDurations;
    /**
     * Taken from drawData.url, or from widgetParams.mScene when empty; refreshParams derives scene
     * from it and every AdRequest is built with it.
     */
    public String groupIds;
    public AdRequest drawRequest;
    /** The comment page shown over the feed, while it is open. */
    public DrawCommentFragment2 marker;
    public DPRefreshLayout2 refreshLayout;
    public String scene;
    public VerticalViewPager viewPager;
    public DPWidgetDrawParams widgetParams;
    /**
     * True between onStart and onPause; onItemSelected ignores page 0 while this is false on the
     * first visit.
     */
    public boolean isVisible;
    public List<AdInfo> awakeItems;
    public DPErrorView errorView;
    public ProgressBar progressBar;
    public TextView debugInfoView;
    /**
     * Timestamp of drawData's first item, set only when that item has isTarget; passed to the
     * presenter in createPresenter.
     */
    public long firstGroupId;
    public AdapterListener adapterListener;
    /**
     * Last position given to onItemSelected; buildReportHolder and updatePageIndicator read the
     * adapter item at this index.
     */
    public int currentPosition;
    public AdRequest bannerRequest;
    public DrawPagerAdapter adapter;
    public ImpressionTracker impressionTracker;
    /**
     * Taken lazily from drawData.items in removeCurrentItem, so both names point at the same list
     * and items added here also show up in drawData.items.
     */
    public List<AdInfo> originItems;
    public ShareDialog shareDialog;
    public ImageView closeButton;
    public ReportFragment reportHolder;
    /**
     * Set when the card returned by the luck bridge has a view, which then replaces the live view.
     */
    public boolean hasShownData = false;
    /**
     * Copied from drawData.type. Code 2 blocks refreshes and network-driven load-more, 100 skips
     * ads and cached items, 0 enables back refresh and activation events, and 3, 4, 10, 12 and 13
     * choose the nested-item and presenter-wait paths.
     */
    public int feedType = 0;
    /**
     * True while the report page is attached; it stops moveToNextPage and makes onItemSelected
     * pause a newly focused holder.
     */
    public boolean adShowing = false;
    /**
     * Set to true on each refresh and cleared by onStart or by focusing a DrawVideoHolder; while
     * true and the screen is hidden, page 0 is not selected.
     */
    public boolean firstVisit = true;
    /**
     * True while pendingItems fill the adapter in place of server data, so the next non-empty
     * result is merged after them; onDataLoaded clears it once real data arrives.
     */
    public boolean dataLoaded = false;
    /**
     * Set once the first server result has been merged behind the cached items; after that neither
     * networkListener nor the page listener asks for an early load-more.
     */
    public boolean preloadMerged = false;
    /**
     * Set by checkDisconnected and kept true by networkListener until the type code is 1, 5 or 6;
     * while true, any page change after the first scroll can trigger loadMore.
     */
    public boolean networkUnavailable = false;
    /**
     * While false, MSG_PRELOAD is allowed to swap pendingItems into the adapter.
     */
    public boolean fastRenderDone = false;
    /**
     * The first onStart reports analytics with drawData's first item and feedType; later starts
     * report null and -1.
     */
    public boolean firstBind = true;
    public boolean pendingRefresh = false;
    /**
     * drawMode as it was when this fragment was built; onStart refreshes once it sees a different
     * mode and then stores the new one.
     */
    public int lastConfigMode = ConfigManager.getInstance().setting.drawMode;
    /**
     * When set, the next onResume shows the success or failure tip chosen by reportSuccess and
     * clears this flag.
     */
    public boolean reportToastPending = false;
    public boolean reportSuccess = false;
    /**
     * Shuffled copy of AdCacheManager items made in initArgs; checkDisconnected and MSG_PRELOAD
     * show it when the network is not one of codes 1, 5 and 6 or the first video renders too
     * slowly.
     */
    public final List<AdInfo> pendingItems = new ArrayList<>();
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whatever thread sends the
     * message.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    /**
     * Category, name and extras for the prestrain_delete event in onDataLoaded; refreshParams
     * resets and refills it.
     */
    public ReportParams reportParamsCache = new ReportParams();
    /**
     * Runs the refresh that the presenter marked as needed after init, once per flag: the flag is
     * cleared right after loadRefresh, so later MarkerEvents only log.
     */
    public EventSubscriber markerSubscriber = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof MarkerEvent) {
                MvpPresenter presenter = DrawFragment.this.presenter;
                if (presenter != null) {
                    DrawPresenter drawPresenter = (DrawPresenter) presenter;
                    if (drawPresenter.needRefreshAfterInit) {
                        drawPresenter.loadRefresh(false);
                        drawPresenter.needRefreshAfterInit = false;
                        Logger.debug("DrawPresenter", "loadRefreshAfterInit: restart refresh", null);
                    } else {
                        Logger.debug("DrawPresenter", "loadRefreshAfterInit: no need refresh", null);
                    }
                }
            }
        }
    };
    /**
     * Label for how the list was filled: "render_slow" from MSG_PRELOAD or "disconnected" from
     * checkDisconnected; the literal "null" otherwise.
     */
    public String sceneTag = "null";
    public boolean pageStateChanged = false;
    /** Read by the pager callbacks (PageListener); no code sets the first three. */
    public Object videoAd;
    public View loadMoreView;
    public boolean adLoaded;
    public NumberAnimator numberAnimator;
    /** The personal-recommendation setting when the privacy screen was opened from the menu. */
    public int privacyConfigOnOpen;
    /**
     * Wall-clock time of the last onFragmentShow, -1 before the first one.
     */
    public long showTimeMillis = -1L;
    /**
     * One-shot guard so onItemSelected schedules MSG_PRELOAD at most once per fragment.
     */
    public boolean delayedPlayScheduled = false;
    /**
     * Shows the progress bar while the adapter is empty and hides it once any item is present;
     * nothing is done when the activity is gone or finishing.
     */
    public DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (adapter != null && getActivity() != null && !getActivity().isFinishing()) {
                if (adapter.getCount() > 0) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * Registered in onStart and removed in onPause and onDestroyCallback. Type codes 1, 5 and 6
     * are the set checkDisconnected treats as wifi.
     */
    public final AboutClickListener networkListener = new AboutClickListener() {
        @Override
        public void onNetworkChanged(int prevTypeCode, int currTypeCode) {
            // Offline: errorView.oOOOO gets false after a known previous type, or true when the
            // previous code was 0 and the list is empty; the network-error toast is queued for 2
            // s, and reconnecting within that time removes it below.
            if (!SolveVikUtils.isNetworkConnected(getContext())) {
                if (prevTypeCode != 0) {
                    errorView.oOOOO(false);
                } else if (adapter != null && adapter.getCount() <= 0) {
                    errorView.oOOOO(true);
                }
                handler.sendEmptyMessageDelayed(101, 2000L);
                return;
            }
            handler.removeMessages(101);
            if (networkUnavailable) {
                // Only a type of 1, 5 or 6 ends the cached-items mode; for example a change from 0
                // to 1 clears the flag, while a change from 0 to 2 keeps it.
                networkUnavailable = !(currTypeCode == 1 || currTypeCode == 5 || currTypeCode == 6);
                // Asks for more only before the cached items were merged, outside feedType 2, and
                // on a real type change; initPresenter passes the same code twice, so its call
                // never loads here.
                if (!preloadMerged && feedType != 2 && prevTypeCode != currTypeCode) {
                    ((DrawPresenter) presenter).loadMore(true);
                }
            }
            errorView.oOOOO(false);
            // Any connected type other than 1 shows the no-wifi tip, including 5 and 6, and this
            // also happens on the replay made by initPresenter.
            if (currTypeCode != 1) {
                showDrawToast(DrawFragment.this, getResources().getString(R.string.ttdp_str_no_wifi_tip));
            }
            // An empty list is refreshed only on a real type change while connected, and never for
            // feedType 2.
            if (prevTypeCode != currTypeCode) {
                if (adapter != null && adapter.getCount() <= 0 && SolveVikUtils.isNetworkConnected(getContext())) {
                    if (feedType != 2) {
                        ((DrawPresenter) presenter).loadRefresh(false);
                    }
                }
            }
        }
    };
    /** The refresh layout's slide listener: it reaches this screen to tell the end of the list. */
    public static class DrawSlideListener implements DPRefreshLayout2.SlideListener {
        public final DrawFragment this$0;

        public DrawSlideListener(DrawFragment fragment) {
            this.this$0 = fragment;
        }
    }

    /**
     * Rebuilds scene and pushes it to every request, the presenter, the adapter and the tracker
     * whenever an EmptyEvent is posted.
     */
    public final EventSubscriber emptySubscriber = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof EmptyEvent) {
                refreshParams();
            }
        }
    };

    /**
     * Walks only the attached pager children, whose tags are their BaseAdFragment holders, and
     * asks the holder at the current item to show its ad with a LoadStateListener for this
     * fragment.
     */
    public static void showMoreForCurrent(DrawFragment fragment) {
        int childCount = fragment.viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = fragment.viewPager.getChildAt(i);
            if (childAt.getTag() instanceof BaseAdFragment) {
                BaseAdFragment tag = (BaseAdFragment) childAt.getTag();
                if (fragment.viewPager.getCurrentItem() == tag.position && fragment.getActivity() != null) {
                    tag.showAdOn(fragment.getActivity(), new LoadStateListener(fragment));
                }
            }
        }
    }

    /**
     * Turns the pager to the next page, unless an ad or panel is open over the current one.
     */
    public static void moveToNextPage(DrawFragment fragment) {
        if (fragment.adShowing) {
            return;
        }
        fragment.viewPager.setCurrentItem(fragment.viewPager.getCurrentItem() + 1);
    }

    /**
     * Type 0 returns the given margin unchanged. Otherwise the base is bottomOffset, or 20 when
     * that is not positive, and 16 is added on long screens that have no navigation bar.
     */
    public static int getBottomMargin(int type, int margin) {
        if (type != 0) {
            if (ConfigManager.getInstance().setting.bottomOffset <= 0) {
                margin = 20;
            } else {
                margin = ConfigManager.getInstance().setting.bottomOffset;
            }
            boolean debug = GlobalConfig.debug;
            WindowManager windowManager = (WindowManager) SolveVikUtils.appContext.getSystemService("window");
            boolean hasNavigationBar = true;
            boolean longScreen;
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                int x = point.x;
                int y = point.y;
                float shortSide;
                float longSide;
                if (x < y) {
                    shortSide = x;
                    longSide = y;
                } else {
                    longSide = x;
                    shortSide = y;
                }
                // Long means the long side is at least 1.97 times the short side: 1080x2340 gives
                // 2.17 and counts, 1080x1920 gives 1.78 and does not, so the latter keeps the base
                // margin of 20.
                longScreen = longSide / shortSide >= 1.97F;
            } else {
                longScreen = false;
            }
            if (longScreen) {
                Resources resources = SolveVikUtils.appContext.getResources();
                // A missing resource id gives 0 here, in which case the resource answer is false.
                int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
                boolean showNavigationBar;
                if (identifier > 0) {
                    showNavigationBar = resources.getBoolean(identifier);
                } else {
                    showNavigationBar = false;
                }
                // The property is read through reflection; any exception leaves the resource
                // answer in place.
                try {
                    // "qemu.hw.mainkeys" overrides the resource: 1 means hardware keys, 0 means a navigation bar
                    Class c = Class.forName("android.os.SystemProperties");
                    String s = (String) c.getMethod("get", String.class).invoke(c, "qemu.hw.mainkeys");
                    if ("1".equals(s)) {
                        hasNavigationBar = false;
                    } else if (!"0".equals(s)) {
                        hasNavigationBar = showNavigationBar;
                    }
                    // Copies the property result back: "1" gives false, "0" gives true, and any
                    // other value, empty included, keeps the resource answer.
                    showNavigationBar = hasNavigationBar;
                } catch (Exception e) {
                }
                // Example: bottomOffset 0 on a long screen with hardware keys returns 20 + 16 =
                // 36.
                if (!showNavigationBar) {
                    margin += 16;
                }
            }
        }
        return margin;
    }

    public static void showDrawToast(DrawFragment fragment, String text) {
        ToastUtils.showCustomToast(fragment.getActivity(),
                View.inflate(fragment.getActivity(), R.layout.ttdp_view_toast_draw, null), 17, 0, 0, text, false,
                DPToastType.NONE);
    }

    /**
     * Removes the pager's current page. When that item also came from originItems, matched by
     * timestamp, a PairEvent is posted first, carrying the removed item as second and, as first,
     * the next non-interactive item not yet in originItems, which is also appended there.
     */
    public static void removeCurrentItem(DrawFragment fragment) {
        int currentItem = fragment.viewPager.getCurrentItem();
        List<AdInfo> originItems = fragment.originItems;
        AdInfo nextItem = null;
        if (originItems == null) {
            FeedGroup drawData = fragment.drawData;
            // Only the first call reads drawData, so later calls keep using the same list even if
            // drawData changes.
            fragment.originItems = drawData == null ? null : drawData.items;
        }
        Object current = fragment.adapter.getItem(currentItem);
        if (current instanceof AdInfo) {
            List<AdInfo> items = fragment.originItems;
            if (items != null && !items.isEmpty()) {
                boolean contained = false;
                for (AdInfo item : fragment.originItems) {
                    // Items are compared by timestamp, not by identity, here and in the check
                    // below.
                    if (item != null && item.timestamp == ((AdInfo) current).timestamp) {
                        contained = true;
                        break;
                    }
                }
                if (contained) {
                    PairEvent event = new PairEvent();
                    event.second = (AdInfo) current;
                    List<Object> list = fragment.adapter.dataList;
                    int index = currentItem + 1;
                    AdInfo candidate;
                    // first following item that is not an interactive one
                    while (true) {
                        // Running past the end leaves candidate null even if interactive items
                        // were passed, since those only move the index on.
                        if (index >= list.size()) {
                            candidate = null;
                            break;
                        }
                        Object obj = list.get(index);
                        if (obj instanceof AdInfo) {
                            candidate = (AdInfo) obj;
                            if (!candidate.isInteractiveType()) {
                                break;
                            }
                        }
                        index++;
                    }
                    // A candidate already in originItems is not reported, so event.first is then
                    // null.
                    if (candidate != null) {
                        boolean known = false;
                        for (AdInfo item : fragment.originItems) {
                            if (item != null && item.timestamp == candidate.timestamp) {
                                known = true;
                                break;
                            }
                        }
                        if (!known) {
                            nextItem = candidate;
                        }
                    }
                    if (nextItem != null) {
                        fragment.originItems.add(nextItem);
                    }
                    event.first = nextItem;
                    EventBus.getInstance().post(event);
                }
            }
        }
        // With one page the item is simply removed. Otherwise the pager moves to a neighbour
        // first: the last page steps back, any other steps forward. Example: 5 pages at index 4 go
        // to 3; at index 2 they go to 3, and after the removal that item sits at index 2.
        if (fragment.adapter.getCount() == 1) {
            fragment.adapter.removeItem(currentItem);
        } else {
            if (currentItem == fragment.adapter.getCount() - 1) {
                fragment.viewPager.setCurrentItem(currentItem - 1);
            } else {
                fragment.viewPager.setCurrentItem(currentItem + 1);
            }
            fragment.adapter.removeItem(currentItem);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        if (what == MSG_PRELOAD) {
            // Only acts while fastRenderDone is false and cached items exist; dataLoaded makes the
            // next server result get merged behind them.
            if (!fastRenderDone && !pendingItems.isEmpty()) {
                dataLoaded = true;
                DrawPagerAdapter adapter = this.adapter;
                if (adapter != null) {
                    sceneTag = "render_slow";
                    adapter.replaceItems((List) pendingItems, null);
                    // Page 0 is selected by hand when the pager already sits there, so its new
                    // holder still gets focus.
                    if (viewPager.getCurrentItem() == 0) {
                        onItemSelected(viewPager.getCurrentItem());
                    }
                }
            }
        } else if (what == 101) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.ttdp_str_network_error),
                    DPToastType.NETWORK_ERROR);
        }
    }

    @Override
    public Object getItem(int position) {
        DrawPagerAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter.getItem(position);
        }
        return null;
    }

    @Override
    public void backRefresh() {
        if (feedType != 0) {
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing() && presenter != null) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.ttdp_back_tip), DPToastType.NONE);
            ((DrawPresenter) presenter).loadRefresh(true);
        }
    }

    @Override
    public boolean canBackPress() {
        DrawCommentFragment2 marker = this.marker;
        if (marker != null) {
            boolean handled;
            DrawCommentFragment panel = marker.commentFragment;
            if (panel != null) {
                panel.clickClose();
                handled = false;
            } else {
                ImageView closeView = marker.closeButton;
                if (closeView != null) {
                    closeView.performClick();
                }
                handled = true;
            }
            if (handled) {
                return false;
            }
        }
        return this.marker == null && reportHolder == null;
    }

    @Override
    public void destroy() {
        if (widgetParams != null) {
            AdManager.getInstance().releaseAd(widgetParams.hashCode());
        }
    }

    @Override
    public androidx.fragment.app.Fragment getReportFragment() {
        return buildReportHolder().getFragment();
    }

    @Override
    public Fragment getReportFragment2() {
        return buildReportHolder().getFragment2();
    }

    /**
     * When the type code is not 1, 5 or 6 and cached items exist, the adapter is emptied and
     * refilled with them, drawData.items is dropped, and the flags mark cached mode. It returns
     * true only in that case.
     */
    public final boolean checkDisconnected() {
        int networkType = SolveVikUtils.getNetworkTypeCode(getContext());
        boolean wifi = networkType == 1 || networkType == 5 || networkType == 6;
        boolean disconnected = false;
        if (!wifi && !pendingItems.isEmpty()) {
            DrawPagerAdapter adapter = this.adapter;
            if (adapter != null) {
                // dataList is cleared and the adapter notified before appending, so the pager sees
                // the emptied list before the cached items arrive.
                adapter.dataList.clear();
                adapter.notifyDataSetChanged();
                this.adapter.appendItems((List) pendingItems);
            }
            FeedGroup drawData = this.drawData;
            if (drawData != null && drawData.items != null) {
                drawData.items = null;
            }
            dataLoaded = true;
            networkUnavailable = true;
            sceneTag = "disconnected";
            disconnected = true;
        }
        return disconnected;
    }

    @Override
    public MvpPresenter createPresenter() {
        DrawPresenter drawPresenter = new DrawPresenter();
        drawPresenter.drawParams = widgetParams;
        AdRequest drawRequest = this.drawRequest;
        drawPresenter.drawRequest = drawRequest;
        if (drawRequest != null) {
            // drawCodeId is whatever code initArgs chose, native or draw.
            drawPresenter.drawCodeId = drawRequest.type;
        }
        drawPresenter.bannerRequest = bannerRequest;
        drawPresenter.feedRequest = feedRequest;
        drawPresenter.feedType = feedType;
        drawPresenter.scene = scene;
        drawPresenter.groupIds = groupIds;
        FeedGroup drawData = this.drawData;
        drawPresenter.cursor = drawData != null ? drawData.cursor : null;
        drawPresenter.extras = drawData != null ? drawData.extras : null;
        drawPresenter.firstGroupId = firstGroupId;
        return drawPresenter;
    }

    @Override
    public void onFragmentShow() {
        Logger.debug(DrawFragment.class.getSimpleName(), "onFragmentShow", null);
        showTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onDataLoaded(int code, boolean refresh, boolean loadMore, List data) {
        if ((code == -4 || code == -1) && !loadMore) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.ttdp_str_network_error_retry), DPToastType.NONE);
        }
        AdInfo nestedItem = null;
        if (refresh) {
            DPWidgetDrawParams drawParams = widgetParams;
            if (drawParams != null) {
                IDPDrawListener listener = drawParams.mListener;
                if (listener != null) {
                    try {
                        listener.onDPRefreshFinish();
                        Logger.debug(TAG, "onDPRefreshFinish", null);
                    } catch (Throwable th) {
                        Logger.error(TAG, "error occurred: IDPDrawListener.onDPRefreshFinish()", th);
                    }
                }
            }
        }
        // Refreshing is always switched off here, whatever the outcome, since setRefreshing is
        // called before any branch.
        refreshLayout.setRefreshing(false);
        // Read before the merge block below sets preloadMerged, so the refresh branch still knows
        // whether that merge ran.
        final boolean mergeRuns = dataLoaded && !preloadMerged;
        // 预加载数据补充
        if (dataLoaded && data != null && !data.isEmpty() && !preloadMerged) {
            preloadMerged = true;
            DrawPagerAdapter adapter = this.adapter;
            // 如果有预加载数据，先移除预加载数据
            int removed;
            // Keeps pages 0 to currentPosition and drops the cached tail behind them, but only
            // when at least two items would remain past the kept ones. Example: currentPosition 2
            // and 6 items give max 3, keep 3 and remove 3; with 4 items nothing is removed.
            int max = currentPosition + 1;
            int count = adapter.getCount();
            if (count > 0 && max < count - 1) {
                List<Object> tmp = new ArrayList<>();
                for (int i = 0; i < count && i < max; i++) {
                    Object o = adapter.getItem(i);
                    if (o != null) {
                        tmp.add(o);
                    }
                }
                // Kept items are rebuilt into dataList with nulls skipped, then removeRange is
                // given the start and count of the dropped tail.
                adapter.dataList.clear();
                adapter.dataList.addAll(tmp);
                removed = count - max;
                adapter.removeRange(max, removed);
            } else {
                removed = 0;
            }
            removed = Math.max(removed, 0);
            ReportParams reportParams = this.reportParamsCache;
            String refreshId = ((DrawPresenter) presenter).refreshId;
            int size = pendingItems.size();
            // Reports the merge only when something was dropped: pre_cnt is the size of
            // pendingItems and pre_delete_cnt the removed count.
            if (removed > 0) {
                EventReporter event = new EventReporter(reportParams.category, "prestrain_delete", reportParams.name,
                        reportParams.extras);
                event.putString("refresh_id", refreshId);
                event.putInt("pre_cnt", size);
                event.putInt("pre_delete_cnt", removed);
                event.send();
            }
        }
        // A refresh resets firstVisit, so onStart and onItemSelected treat page 0 as a first visit
        // again.
        if (refresh) {
            firstVisit = true;
            if (data != null && !data.isEmpty()) {
                // needPre records whether the merge block above ran for this data, read before
                // it set preloadMerged. Fresh data is appended only when that merge ran.
                // Otherwise the adapter content is replaced and the runnable runs as
                // replaceItems' callback.
                final boolean needPre = mergeRuns;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!needPre) {
                            List<Object> items = adapter.dataList;
                            if (items != null) {
                                try {
                                    for (Object obj : items) {
                                        if (obj instanceof AdInfo) {
                                            AdInfo item = (AdInfo) obj;
                                            if (item.getInterstitialAd() != null || item.getSmallInterstitialAd() != null) {
                                                item.finished = true;
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        // Runs whether or not items were marked, so the pager is told to go back
                        // to item 0 through OO0O when it is elsewhere.
                        if (viewPager.getCurrentItem() != 0) {
                            viewPager.OO0O(0, false);
                        }
                    }
                };

                // In the merge path the runnable only does the pager step, and the fresh data is
                // appended after the kept cached prefix.
                if (needPre) {
                    runnable.run();
                    this.adapter.appendItems(data);
                } else {
                    this.adapter.replaceItems(data, runnable);
                }
                // Page 0 is selected by hand because the pager may already be there after the
                // reset.
                if (viewPager.getCurrentItem() == 0) {
                    onItemSelected(viewPager.getCurrentItem());
                }
            }

        } else if (data != null && !data.isEmpty()) {
            this.adapter.appendItems(data);
        }
        DrawPagerAdapter adapter = this.adapter;
        if (adapter != null) {
            // The flag passed to errorView.oOOOO is true only when the adapter holds no item after
            // this delivery.
            errorView.oOOOO(adapter.getCount() > 0 ? false : true);
        }
        // Any non-empty result ends cached mode, which also stops MSG_PRELOAD and the early
        // load-more in the page listener.
        if (data != null && !data.isEmpty()) {
            dataLoaded = false;
            networkUnavailable = false;
        }
        FeedGroup drawData = this.drawData;
        // For feedTypes 3, 4, 10, 12 and 13, when drawData has no items but the adapter does, a
        // NestedEvent carries the first item with videoFlag set; none found means no event.
        if (drawData != null && !drawData.hasItems() && this.adapter.getCount() != 0) {
            int feedType = this.feedType;
            if (feedType == 3 || feedType == 12 || feedType == 13 || feedType == 4 || feedType == 10) {
                for (Object o : this.adapter.dataList) {
                    if (!(o instanceof AdInfo)) {
                        continue;
                    }
                    AdInfo adInfo = (AdInfo) o;
                    if (adInfo.videoFlag) {
                        nestedItem = adInfo;
                        break;
                    }
                }
                if (nestedItem != null) {
                    EventBus.getInstance().post(new NestedEvent(nestedItem));
                }
            }
        }

        updatePageIndicator();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reportToastPending) {
            if (reportSuccess) {
                ToastUtils.showToast(getActivity(), getResources().getString(R.string.ttdp_report_success_tip), DPToastType.NONE);
            } else {
                ToastUtils.showToast(getActivity(), getResources().getString(R.string.ttdp_report_fail_tip), DPToastType.NONE);
            }
            reportToastPending = false;
        }
    }

    /**
     * debugInfoView exists only when the debug flag was on in createDebugTextView; anything thrown
     * while formatting, such as from a null adapter, is ignored.
     */
    public final void updatePageIndicator() {
        try {
            if (debugInfoView != null) {
                String position = currentPosition + "/" + adapter.getCount();
                debugInfoView.setText(position);
                Object obj = adapter.getItem(currentPosition);
                if (obj instanceof AdInfo) {
                    AdInfo item = (AdInfo) obj;
                    debugInfoView.append("\n");
                    debugInfoView.append("cellType=" + item.typeCode);
                    AdInfo interActionAd = item.getInterstitialAd();
                    AdInfo pageEndAd = item.getSmallInterstitialAd();
                    debugInfoView.append("\n");
                    debugInfoView.append("大插屏：" + (interActionAd == null ? "无" : "有") + "，小插屏：" + (pageEndAd != null ? "有" : "无"));
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void setLoadingState(boolean loading) {
        DPRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setLoading(loading);
        }
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(groupIds)) {
            // Without widgetParams the fallback is the empty string.
            groupIds = widgetParams == null ? "" : widgetParams.mScene;
        }
        // Removed again in onDestroyCallback by taking it out of the bus's subscribers.
        EventBus.getInstance().register(markerSubscriber);
        refreshParams();

        DPWidgetDrawParams params = widgetParams;
        String drawAd;
        String adCodeId = "";
        // The draw code comes from mAdCodeId or drawData.title, the native code from
        // mNativeAdCodeId or drawData.id; both stay empty when neither source exists.
        if (params == null) {
            drawAd = drawData == null ? "" : drawData.title;
        } else {
            drawAd = params.mAdCodeId;
        }
        if (params == null) {
            if (drawData != null) {
                adCodeId = drawData.id;
            }
        } else {
            adCodeId = params.mNativeAdCodeId;
        }
        // feedType 100 and live content type 2 both switch to the live codes; the second check
        // repeats the switch for any feedType.
        if (feedType == 100 && params != null) {
            drawAd = params.mLiveAdCodeId;
            adCodeId = params.mLiveNativeAdCodeId;
        }

        if (params != null && params.mDrawContentType == 2) {
            drawAd = params.mLiveAdCodeId;
            adCodeId = params.mLiveNativeAdCodeId;
        }

        int mode;
        // When the native path is chosen the request keeps the native code; otherwise the request
        // type becomes the draw code and mode 1 is used for both the listener and the request.
        if (SolveVikUtils.shouldUseNativeAd(drawAd, adCodeId)) {
            mode = 4;
        } else {
            adCodeId = drawAd;
            mode = 1;
        }

        int offset;
        int flags;
        if (widgetParams != null) {
            offset = widgetParams.mAdOffset;
            // Without widgetParams both flags and offset are 0, so destroy then releases nothing.
            flags = widgetParams.hashCode();
        } else {
            flags = 0;
            offset = 0;
        }
        AdRequest request = new AdRequest(groupIds);
        request.type = adCodeId;
        request.flags = flags;
        request.tag = scene;
        DisplayUtils.init(SolveVikUtils.appContext);
        // Widths are in dp: the draw request gets the full screen width, the banner 4/5 and the
        // feed 2/3. If px2dp gives 360, those are 360, 288 and 240.
        request.width = DisplayUtils.px2dp(DisplayUtils.screenWidth);
        request.extras = drawData != null ? drawData.extras : null;
        request.height = DrawAdHolder.calcBottomOffset(offset);
        drawRequest = request;
        AdManager.getInstance().setAdListener(mode, drawRequest, widgetParams == null ? null : widgetParams.mAdListener);
        // Preloading is tried before the request unless preloading is disabled; its result is not
        // checked here.
        if (!SolveVikUtils.isPreloadDisabled()) {
            AdManager.getInstance().preloadAd(drawRequest, 0);
        }
        AdManager.getInstance().requestAd(mode, drawRequest, widgetParams == null ? null : widgetParams.mAdListener);

        AdRequest banner = new AdRequest(groupIds);
        banner.type = ConfigHolder.getInstance().settings.bannerCodeId;
        banner.extras = drawData != null ? drawData.extras : null;
        banner.flags = flags;
        DisplayUtils.init(getContext());
        banner.width = DisplayUtils.px2dp(DisplayUtils.screenWidth) * 4 / 5;
        banner.tag = scene;
        bannerRequest = banner;
        AdManager.getInstance().requestAd(6, bannerRequest, widgetParams == null ? null : widgetParams.mAdListener);

        AdRequest feed = new AdRequest(groupIds);
        feed.type = ConfigHolder.getInstance().settings.feedCodeId;
        feed.extras = drawData != null ? drawData.extras : null;
        feed.flags = flags;
        DisplayUtils.init(getContext());
        feed.width = DisplayUtils.px2dp(DisplayUtils.screenWidth) * 2 / 3;
        feed.tag = scene;
        feedRequest = feed;
        AdManager.getInstance().requestAd(2, feedRequest, widgetParams == null ? null : widgetParams.mAdListener);

        // Created only once, so a repeated call keeps the first tracker and its original scene.
        if (impressionTracker == null) {
            impressionTracker = new ImpressionTracker(contentView, scene, "immersion", drawData != null ? drawData.extras : null);
        }

        final boolean live = widgetParams != null && widgetParams.mDrawContentType == 2;
        // Cached items are queued only in drawMode 1 with the live service off, outside feedTypes
        // 2 and 100, and not for live content; addAll adds to anything already queued.
        if (ConfigManager.getInstance().setting.drawMode == 1 && !LiveServiceBridge.INSTANCE.isLiveEnabled()) {
            if (feedType != 2 && feedType != 100 && !live) {
                ArrayList list = new ArrayList<>(AdCacheManager.getInstance().items);
                Collections.shuffle(list);
                pendingItems.addAll(list);
            }
        }
    }

    /**
     * drawData must not be null, since type is read right away; feedType, groupIds and
     * showDurations set here are read later by initArgs, initView and createPresenter.
     */
    public void setDrawData(FeedGroup drawData) {
        this.drawData = drawData;
        feedType = drawData.type;
        groupIds = drawData.url;
        showDurations = drawData.totalCount;
        if (drawData.hasItems()) {
            AdInfo item = this.drawData.items.get(0);
            // Only a first item flagged isTarget sets firstGroupId; otherwise it stays 0.
            if (item != null && item.isTarget) {
                firstGroupId = item.timestamp;
            }
        }
    }

    /** The host's last step: the presenter is made first, then the first page is loaded. */
    @Override
    public void initPresenter() {
        // Works out the first page: supplied drawData items, then a PreloadCache entry, then a
        // refresh, or the awake-data path when awakeData is set. It ends by replaying the current
        // network type into networkListener.
        super.initPresenter();
        EventBus.getInstance().register(emptySubscriber);
        final boolean fromCache = awakeData != null;
        // Read once and passed as both previous and current code, so networkListener treats it as
        // no change.
        int networkType = SolveVikUtils.getNetworkTypeCode(getContext());
        AdInfo preload = null;
        if (!fromCache) {
            // Its result is ignored here, but it may have put cached items in the adapter and
            // nulled drawData.items before the check below.
            checkDisconnected();
            FeedGroup drawData = this.drawData;
            if (drawData != null && drawData.hasItems()) {
                int feedType = this.feedType;
                // feedType 2 shows the items as given, 3, 12 and 13 go through the presenter's
                // wait logic, and the rest pass through getList first.
                if (feedType != 3 && feedType != 12 && feedType != 13) {
                    if (feedType == 2) {
                        adapter.appendItems((List) this.drawData.items);
                        // Searches back for the last clickable item and falls back to 0. Example:
                        // 5 items clickable at 1 and 3 give index 3, which is passed to
                        // viewPager.OO0O.
                        int lastId = this.drawData.items.size() - 1;
                        // last selected item, or the first one
                        while (true) {
                            if (lastId < 0) {
                                lastId = 0;
                                break;
                            }
                            if (this.drawData.items.get(lastId).clickable) {
                                break;
                            }
                            lastId--;
                        }
                        viewPager.OO0O(lastId, false);
                    } else {
                        adapter.appendItems(((DrawPresenter) presenter).getList(this.drawData.items));
                    }
                } else {
                    DrawPresenter drawPresenter = (DrawPresenter) presenter;
                    List<AdInfo> items = this.drawData.items;
                    boolean preloadDisabled = SolveVikUtils.isPreloadDisabled();
                    // Waits only when the presenter needs an ad, preload is on, and preloadAd
                    // returns false: the items are parked in PendingResult and message 1 fires
                    // after 800 ms; otherwise they are delivered at once with code 0.
                    if (drawPresenter.feedType != 2 && !preloadDisabled && drawPresenter.needWaitAd
                            && !AdManager.getInstance().preloadAd(drawPresenter.drawRequest, 0)) {
                        drawPresenter.pendingResult = new DrawPresenter.PendingResult(true, false, items);
                        drawPresenter.handler.sendEmptyMessageDelayed(1, 800L);
                    } else {
                        drawPresenter.loading = false;
                        if (drawPresenter.view != null) {
                            ((HeadlineMessageMManager) drawPresenter.view).onDataLoaded(0, true, false, drawPresenter.getList(items));
                        }
                    }
                }
            } else {
                int feedType = this.feedType;
                if (feedType != 2) {
                    final boolean preloadLive = widgetParams != null && widgetParams.mDrawContentType == 2;
                    if (!preloadLive && !dataLoaded && feedType != 100) {
                        PreloadCache cache = PreloadCache.getInstance();
                        // An entry is used only before its expireTime; taking it clears the cache
                        // and calls loader.load so it can fill again.
                        if (cache.preloadInfo != null && cache.expireTime > 0L && System.currentTimeMillis() < cache.expireTime) {
                            preload = cache.preloadInfo;
                            cache.preloadInfo = null;
                            cache.expireTime = 0L;
                            cache.loader.load();
                        }
                    }
                    preloadItem = preload;
                    if (preload != null) {
                        ArrayList<AdInfo> list = new ArrayList<>();
                        list.add(preloadItem);
                        DrawPresenter drawPresenter = (DrawPresenter) presenter;
                        // The preloaded item's gid and score go into the presenter's preloadInfo
                        // array; delivery uses refresh true and loadMore true, so the retry toast
                        // in onDataLoaded is skipped.
                        if (drawPresenter.view != null && !list.isEmpty()) {
                            drawPresenter.preloadInfo = new JSONArray();
                            for (AdInfo item : list) {
                                JSONObject object = new JSONObject();
                                SolveVikUtils.putLong(object, "gid", item.timestamp);
                                double score = item.score;
                                try {
                                    if (!TextUtils.isEmpty("score")) {
                                        object.put("score", score);
                                    }
                                } catch (Throwable e) {
                                    Logger.debug("JSON", "put double error: ", e);
                                }
                                drawPresenter.preloadInfo.put(object);
                            }
                            ((HeadlineMessageMManager) drawPresenter.view).onDataLoaded(0, true, true, drawPresenter.getList(list));
                        }
                    } else {
                        ((DrawPresenter) presenter).loadRefresh(false);
                    }
                }
            }
        } else {
            // Follows the same steps as setAwakeData, but awakeData ends up null on every path
            // here, including after it is stored at the not-attached step.
            String data = awakeData;
            if (TextUtils.isEmpty(data)) {
                Logger.debug(TAG, "setAwakeData is null", null);
            } else if (getActivity() != null && !getActivity().isFinishing() && isAttachedOk()) {
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    Logger.debug(TAG, "setAwakeData is not ui thread", null);
                } else {
                    if (impressionTracker != null) {
                        impressionTracker.contentStyle = "outside";
                    }
                    awakeItems = parseFrom(data);
                    if (awakeItems != null && !awakeItems.isEmpty() && !checkDisconnected()) {
                        dataLoaded = false;
                        preloadMerged = false;
                        networkUnavailable = false;
                        handler.removeCallbacksAndMessages(null);
                        try {
                            awakeData = null;
                            onDataLoaded(0, true, false, awakeItems);
                        } catch (Throwable t) {
                            Logger.debug(TAG, "setAwakeData refresh error: ", t);
                        }
                    }
                }
            } else {
                Logger.debug(TAG, "setAwakeData is not add", null);
                awakeData = data;
            }
            awakeData = null;
        }
        networkListener.onNetworkChanged(networkType, networkType);
    }

    /**
     * Decodes the text with ApiParser, parses it as a feed, and marks each item ready. It returns
     * null when the JSON is empty or missing, the response is not successful, or anything throws.
     */
    private List<AdInfo> parseFrom(String data) {
        ApiParser apiParser = ApiParser.getInstance();
        List<AdInfo> list;
        try {
            JSONObject json = SolveVikUtils.parseJson(apiParser.decode(data));
            if (json != null && json.length() > 0) {
                ListResponse response = FeedParser.parseFeed(false, json);
                if (response.isSuccess()) {
                    Logger.debug("ApiParamsUtil", "parse result: " + response.getItems(), null);
                    if (!response.getItems().isEmpty()) {
                        for (AdInfo item : response.getItems()) {
                            if (item != null) {
                                item.ready = true;
                            }
                        }
                    }
                    list = response.getItems();
                } else {
                    Logger.debug("ApiParamsUtil", "parse rsp error: " + response.ret + ", " + response.msg, null);
                    list = null;
                }
            } else {
                Logger.debug("ApiParamsUtil", "parse json is null", null);
                list = null;
            }
        } catch (Throwable t) {
            Logger.debug("ApiParamsUtil", "parse feed error: ", t);
            list = null;
        }
        return list;
    }

    /**
     * Derives scene from groupIds, falling back to a fixed default when that gives nothing, and
     * copies scene and the three requests into every holder that exists yet; each target is
     * null-checked, so this can run before initArgs or initView.
     */
    public final void refreshParams() {
        // extract scene from group id
        scene = SolveVikUtils.getSvDrawValue(groupIds);
        if (TextUtils.isEmpty(scene)) {
            scene = "hotsoon_video_detail_draw";
        }
        AdRequest drawRequest = this.drawRequest;
        if (drawRequest != null) {
            drawRequest.tag = scene;
        }
        AdRequest bannerRequest = this.bannerRequest;
        if (bannerRequest != null) {
            bannerRequest.tag = scene;
        }
        AdRequest feedRequest = this.feedRequest;
        if (feedRequest != null) {
            feedRequest.tag = scene;
        }
        MvpPresenter presenter = this.presenter;
        if (presenter != null) {
            DrawPresenter drawPresenter = (DrawPresenter) presenter;
            drawPresenter.scene = scene;
            drawPresenter.drawRequest = drawRequest;
            if (drawRequest != null) {
                drawPresenter.drawCodeId = drawRequest.type;
            }
            drawPresenter.bannerRequest = bannerRequest;
            drawPresenter.feedRequest = feedRequest;
        }
        DrawPagerAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.categoryName = scene;
            adapter.adRequest = drawRequest;
            adapter.adRequestSub = bannerRequest;
            adapter.adRequestExtra = feedRequest;
        }
        if (impressionTracker != null) {
            impressionTracker.category = scene;
        }
        ReportParams reportParams = this.reportParamsCache;
        if (reportParams != null) {
            // Clearing reported lets the report parameters be sent again under the new scene.
            reportParams.reported = false;
            reportParams.setParams(groupIds, scene, drawData != null ? drawData.extras : null);
        }
    }

    @Override
    public void setLoadEnable(boolean enable) {
        DPRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setLoadEnable(enable);
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw;
    }

    @Override
    public void initView(View view) {
        if (getActivity() == null) {
            DisplayUtils.init(SolveVikUtils.appContext);
            screenWidth = DisplayUtils.screenWidth;
            DisplayUtils.init(SolveVikUtils.appContext);
            screenHeight = DisplayUtils.screenHeight;
        } else {
            // getRealMetrics gives the full display size including system bars; without an
            // activity the DisplayUtils values are used.
            Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            screenWidth = widthPixels;
        }
        // debug info init
        if (contentView instanceof ViewGroup) {
            debugInfoView = createDebugTextView((ViewGroup) contentView);
        }

        // feedType 0 takes the draw luck scene; every other type takes the play-activity scene.
        int lottieId = feedType == 0 ? DPLuck.SCENE_DRAW : DPLuck.SCENE_PLAY_ACTIVITY;
        setLiveView(SolveVikUtils.getLuckView(getContext(), lottieId));

        // The card is created only outside feedType 100, with the luck module present and luckShow
        // set to 1.
        boolean canAd = feedType != 100 && ModuleDetector.isLuckAvailable()
                && ConfigManager.getInstance().setting.luckShow == 1;

        if (canAd) {
            Context context = getContext();
            CardCallback card;
            if (ModuleDetector.redBridgeLoaded) {
                try {
                    // Any reflection failure leaves liveCard null; videoEvents is built either
                    // way.
                    ReflectHelper helper = ReflectHelper.forName("com.bytedance.sdk.dp.DPRedBridge");
                    helper.getMethod("getDrawView", Context.class);
                    Object[] args = {context};
                    card = (CardCallback) helper.invoke(helper.target, args);
                } catch (Throwable e) {
                    card = null;
                }
            } else {
                card = null;
            }
            liveCard = card;
            if (card != null) {
                if (card.getView() != null) {
                    hasShownData = true;
                    setLiveView(liveCard.getView());
                }
                liveCard.setListener(new CardCallback.Listener() {
                });
            }
        }
        videoEvents = new AdVideoEvents(liveCard);

        refreshLayout = (DPRefreshLayout2) findViewById(R.id.ttdp_draw_refresh);
        // Pull-to-refresh is off and load-more is on, so the layout only calls back to ask for the
        // next page.
        refreshLayout.setCustom(true);
        refreshLayout.setIsCanSecondFloor(false);
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setLoadEnable(true);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.ooOO0() {
            @Override
            public void a() {
                ((DrawPresenter) presenter).loadMore(false);
            }
        });

        refreshLayout.setSlideListener(new DrawSlideListener(this));

        progressBar = (ProgressBar) findViewById(R.id.ttdp_draw_progress);

        closeButton = (ImageView) findViewById(R.id.ttdp_draw_close);
        // Any style other than 1 replaces the close icon with the default drawable.
        if (ConfigManager.getInstance().setting.closeIconStyle != 1) {
            closeButton.setImageDrawable(getResources().getDrawable(R.drawable.ttdp_close));
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A host close listener takes the place of finishing the activity; onDPClose is
                // sent in either case, and exceptions from host code are only logged.
                if (widgetParams != null && widgetParams.mCloseListener != null) {
                    try {
                        widgetParams.mCloseListener.onClick(v);
                    } catch (Throwable th) {
                        Logger.error(TAG, "error occurred: IDPDrawListener.mCloseListener.onClick()", th);
                    }
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
                if (widgetParams != null && widgetParams.mListener != null) {
                    try {
                        widgetParams.mListener.onDPClose();
                        Logger.debug(TAG, "onDPClose", null);
                    } catch (Throwable th) {
                        Logger.error(TAG, "error occurred: IDPDrawListener.onDPClose()", th);
                    }
                }
            }
        });
        if (widgetParams != null && widgetParams.mIsHideClose) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_error_view);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry refreshes only when connected; offline it just shows the no-network tip.
                if (SolveVikUtils.isNetworkConnected(SolveVikUtils.appContext)) {
                    errorView.oOOOO(false);
                    ((DrawPresenter) presenter).loadRefresh(false);
                } else {
                    ToastUtils.showToast(getActivity(), getResources().getString(R.string.ttdp_str_no_network_tip),
                            DPToastType.NONE);
                }
            }
        });
        // Built with the requests and scene known now; refreshParams updates the same fields
        // later.
        DrawPagerAdapter pagerAdapter = new DrawPagerAdapter(getContext(), drawData != null ? drawData.extras : null);
        adapter = pagerAdapter;
        pagerAdapter.feedType = feedType;
        pagerAdapter.showDuration = showDurations;
        pagerAdapter.enterFrom = groupIds;
        pagerAdapter.categoryName = scene;
        pagerAdapter.adRequest = drawRequest;
        pagerAdapter.adRequestSub = bannerRequest;
        pagerAdapter.adRequestExtra = feedRequest;
        pagerAdapter.drawParams = widgetParams;
        pagerAdapter.listener = new PageListener(this);
        pagerAdapter.registerDataSetObserver(dataObserver);
        viewPager = (VerticalViewPager) findViewById(R.id.ttdp_draw_pager);
        viewPager.setAdapter(adapter);
        // One offscreen page on each side keeps the child lists scanned by onItemSelected and
        // showMoreForCurrent short.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setMinFlingDistance(ConfigManager.getInstance().setting.minFlingDistance);
        viewPager.setMinFlingVelocity(ConfigManager.getInstance().setting.minFlingVelocity);
        viewPager.setMinScrollDistance((float) ConfigManager.getInstance().setting.minScrollDistance);
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            public boolean firstScroll = true;
            public int lastPosition = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                // pause background video tasks while scrolling, resume them when idle
                if (state == 0) {
                    Context context = getContext();
                    Handler taskHandler = PreloadManager.getInstance(context == null ? SolveVikUtils.appContext : context).worker.handler;
                    // Message 12 is sent when the state is 0 and 11 for any other state, both
                    // tagged "draw_video".
                    taskHandler.sendMessage(taskHandler.obtainMessage(12, "draw_video"));
                } else {
                    Context context = getContext();
                    Handler taskHandler = PreloadManager.getInstance(context == null ? SolveVikUtils.appContext : context).worker.handler;
                    taskHandler.sendMessage(taskHandler.obtainMessage(11, "draw_video"));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first settled scroll callback is treated as a selection, so the starting
                // page is handled once even without a page change.
                if (firstScroll && positionOffset == 0.0F && positionOffsetPixels == 0) {
                    onPageSelected(position);
                    firstScroll = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (impressionTracker != null && feedType == 0) {
                    impressionTracker.sendActivate(groupIds);
                }
                onItemSelected(position);
                if (videoEvents != null) {
                    videoEvents.completed = false;
                }

                // Load-more is asked for on the last two pages. Example: with 10 items, positions
                // 8 and 9 load; earlier pages load only after the first scroll while cached items
                // are still shown unmerged.
                if (position < adapter.getCount() - 2) {
                    if (!firstScroll && networkUnavailable && !preloadMerged) {
                        ((DrawPresenter) presenter).loadMore(true);
                    }
                } else {
                    ((DrawPresenter) presenter).loadMore(true);
                }
                // 预加载
                int preloadIndex;
                // Preloads the neighbour in the direction of travel; no move leaves the index at
                // -1, which skips preloading.
                if (position > lastPosition) {
                    preloadIndex = position + 1;
                } else if (position < lastPosition) {
                    preloadIndex = position - 1;
                } else {
                    preloadIndex = -1;
                }
                if (preloadIndex > -1 && preloadIndex < adapter.getCount()) {
                    Object obj = adapter.getItem(preloadIndex);
                    if (obj instanceof AdInfo) {
                        AdInfo item = (AdInfo) obj;
                        if (!item.isInteractiveType()) {
                            DPVodManager.preload(item, 819200L);
                        }
                    }
                }
                lastPosition = position;
                // 当前page回调
                DPWidgetDrawParams drawParams = widgetParams;
                if (drawParams != null) {
                    IDPDrawListener listener = drawParams.mListener;
                    if (listener != null) {
                        // Both host overloads are called; the map carries group_id and extra only
                        // when the page is an AdInfo, and host errors are only logged.
                        try {
                            listener.onDPPageChange(position);
                            Map<String, Object> map = new HashMap<>();
                            Object obj = adapter.getItem(position);
                            if (obj instanceof AdInfo) {
                                map.put("group_id", ((AdInfo) obj).timestamp);
                                map.put("extra", ((AdInfo) obj).extraJson);
                            }
                            widgetParams.mListener.onDPPageChange(position, map);
                            Logger.debug(TAG, "onDPPageChange: " + position + ", map = " + map.toString(), null);
                        } catch (Throwable th) {
                            Logger.error(TAG, "error occurred: IDPDrawListener.onDPPageChange()", th);
                        }
                    }
                }

                updatePageIndicator();
            }
        };
        viewPager.o0Ooo0Oo.add(pageChangeListener);
    }

    /**
     * Reads the sDrawDebugInfo flag by reflection and adds a centred yellow label 50 dp from the
     * top only when it is true; otherwise null is returned and updatePageIndicator has nothing to
     * write.
     */
    private TextView createDebugTextView(final ViewGroup root) {
        if (root == null) {
            return null;
        }
        boolean debug = false;
        try {
            ReflectHelper helper = ReflectHelper.forName("com.bytedance.sdk.dp.DPDebugTools");
            helper.getField("sDrawDebugInfo");
            debug = (Boolean) helper.getValue();
        } catch (Throwable ignored) {
        }

        if (!debug) {
            return null;
        }

        TextView debugInfoView = new TextView(root.getContext());
        debugInfoView.setTextSize(20);
        debugInfoView.setGravity(Gravity.CENTER);
        debugInfoView.setTextColor(Color.YELLOW);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = DisplayUtils.dp2px(50.0F);
        root.addView(debugInfoView, layoutParams);
        return debugInfoView;
    }

    /**
     * useNewFragment chooses which fragment getter is called first; the holder then gets the
     * params, the current pager index as bizType, and the current item when that is an AdInfo.
     */
    public final ReportFragment buildReportHolder() {
        boolean newVersion = useNewFragment();
        final ReportFragment reportHolder = new ReportFragment();
        if (newVersion) {
            reportHolder.getFragment();
        } else {
            reportHolder.getFragment2();
        }

        reportHolder.drawParams = widgetParams;
        reportHolder.bizType = viewPager.getCurrentItem();
        reportHolder.reportListener = new ReportFragment.AdInitListener() {
            @Override
            public void onReportResult(boolean success) {
                if (success) {
                    ToastUtils.showToast(getActivity() == null ? SolveVikUtils.appContext : getActivity(), getResources().getString(R.string.ttdp_report_success_tip), DPToastType.NONE);
                } else {
                    ToastUtils.showToast(getActivity() == null ? SolveVikUtils.appContext : getActivity(), getResources().getString(R.string.ttdp_report_fail_tip), DPToastType.NONE);
                }
            }

            @Override
            public void onDetached(BaseFragment baseFragment) {
                // Leaving the report page clears adShowing, resumes the focused holder and clears
                // reportHolder.
                adShowing = false;
                if (adapter != null && adapter.adFragment != null) {
                    adapter.adFragment.onAdResume();
                }
                if (DrawFragment.this.reportHolder != null) {
                    DrawFragment.this.reportHolder = null;
                }
            }

            @Override
            public void onAttached(BaseFragment baseFragment) {
                // While the report page is attached the focused holder is paused, and canBackPress
                // and onStart see reportHolder set.
                adShowing = true;
                if (adapter != null && adapter.adFragment != null) {
                    adapter.adFragment.onAdPause();
                }
                DrawFragment.this.reportHolder = (ReportFragment) baseFragment;
            }
        };

        if (adapter != null) {
            Object item = adapter.getItem(currentPosition);
            if (item instanceof AdInfo) {
                reportHolder.sourceTag = scene;
                reportHolder.adInfo = (AdInfo) item;
            }
        }

        return reportHolder;
    }

    @Override
    public void onDestroyCallback() {
        super.onDestroyCallback();
        awakeData = null;
        handler.removeCallbacksAndMessages(null);
        EventBus eventBus = EventBus.getInstance();
        try {
            // Subscribers are taken out of the bus's list directly; any error there is ignored.
            eventBus.subscribers.remove(emptySubscriber);
        } catch (Throwable ignored) {
        }
        EventBus markerBus = EventBus.getInstance();
        try {
            markerBus.subscribers.remove(markerSubscriber);
        } catch (Throwable ignored) {
        }
        DrawPagerAdapter adapter = this.adapter;
        if (adapter != null) {
            ViewGroup pager = this.viewPager;
            if (pager != null) {
                int childCount = pager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    try {
                        View childAt = pager.getChildAt(i);
                        if (childAt != null) {
                            childAt.setTag(null);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
            try {
                // Each holder is released here; errors during the walk are ignored.
                if (!adapter.holders.isEmpty()) {
                    for (Iterator iterator = adapter.holders.iterator(); iterator.hasNext(); ) {
                        AdParam.AdListener itemView = (AdParam.AdListener) iterator.next();
                        if (itemView != null) {
                            itemView.release();
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        Dialog dialog = this.shareDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                this.shareDialog.dismiss();
            }
            this.shareDialog.listener = null;
            this.shareDialog = null;
        }
        NetworkChangeReceiver.removeListener(networkListener);
        DrawPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(dataObserver);
        }
        if (impressionTracker != null) {
            impressionTracker.cancelChecks();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        NetworkChangeReceiver.removeListener(networkListener);
        if (adapter != null && adapter.adFragment != null) {
            adapter.adFragment.onAdPause();
        }
        if (impressionTracker != null) {
            impressionTracker.cancelChecks();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isVisible = true;
        NetworkChangeReceiver.addListener(networkListener);
        // On the first visit page 0 is selected; on later visits the focused holder resumes,
        // unless the report page is open or adShowing is set.
        if (firstVisit) {
            firstVisit = false;
            if (viewPager != null && viewPager.getCurrentItem() == 0) {
                onItemSelected(0);
            }
        } else if (adapter != null && reportHolder == null && !adShowing) {
            if (adapter.adFragment != null) {
                adapter.adFragment.onAdResume();
            }
        }
        if (impressionTracker != null && feedType == 0) {
            impressionTracker.start(groupIds);
        }

        // network recovery
        if (SolveVikUtils.isNetworkConnected(getContext())) {
            // An empty list is refreshed on start only when connected, outside feedType 2, with a
            // presenter, and with no supplied drawData items.
            if (adapter != null && adapter.getCount() <= 0 && feedType != 2 && presenter != null) {
                if (drawData == null || !drawData.hasItems()) {
                    ((DrawPresenter) presenter).loadRefresh(false);
                }
            }
        }
        // dynamic config changed
        if (feedType != 2 && lastConfigMode != ConfigManager.getInstance().setting.drawMode) {
            if (presenter != null) {
                ((DrawPresenter) presenter).loadRefresh(false);
            }
            lastConfigMode = ConfigManager.getInstance().setting.drawMode;
        }

        AdInfo ad = drawData != null && drawData.hasItems() ? drawData.items.get(0) : null;
        if (scene != null && widgetParams != null) {
            // Reports only when scene and widgetParams exist.
            if (firstBind) {
                Analytics.reportEvent(scene, ad, feedType, groupIds, showDurations, drawData != null ? drawData.extras : null);
                firstBind = false;
            } else {
                Analytics.reportEvent(scene, null, -1, groupIds, showDurations, drawData != null ? drawData.extras : null);
            }
        }
    }

    /**
     * Marks the position current, moves focus to the holder shown there and posts a PlayableEvent
     * for its item. The first call on page 0 may also schedule MSG_PRELOAD.
     */
    public final void onItemSelected(int position) {
        // Page 0 is skipped while hidden on the first visit; onStart selects it again once
        // visible.
        if (position == 0 && !isVisible && firstVisit) {
            return;
        }
        // schedule the fallback to cached items when the first video renders slowly
        if (!delayedPlayScheduled && !dataLoaded && adapter.getCount() > 0 && position == 0) {
            delayedPlayScheduled = true;
            Object obj = adapter.getItem(0);
            if (obj instanceof AdInfo && ((AdInfo) obj).videoFlag) {
                long delayMillis = ConfigManager.getInstance().setting.renderSlowDelay;
                if (delayMillis > 0L) {
                    handler.sendEmptyMessageDelayed(MSG_PRELOAD, delayMillis);
                }
            }
        }
        currentPosition = position;
        int count = viewPager.getChildCount();
        Object obj = adapter.getItem(position);
        for (int index = 0; index < count; index++) {
            View childView = viewPager.getChildAt(index);
            if (childView.getTag() instanceof BaseAdFragment) {
                BaseAdFragment viewHolder = (BaseAdFragment) childView.getTag();
                if (position == viewHolder.position) {
                    DrawPagerAdapter adapter = this.adapter;
                    if (adapter != null) {
                        boolean showing = adShowing;
                        // Focus changes only when the position differs from currentIndex: the old
                        // holder loses focus and is released before the new one gains it.
                        if (position != adapter.currentIndex) {
                            adapter.currentIndex = position;
                            BaseAdFragment holder = adapter.adFragment;
                            if (holder != null) {
                                holder.onAdFocusChanged(false);
                                adapter.adFragment.release();
                                adapter.adFragment = null;
                            }
                            adapter.adFragment = viewHolder;
                            viewHolder.onAdFocusChanged(true);
                            // If the report page is open, the newly focused holder is paused right
                            // away.
                            if (showing) {
                                viewHolder.onAdPause();
                            }
                        }
                    }
                    if (viewHolder instanceof DrawVideoHolder) {
                        firstVisit = false;
                    }
                    break;
                }
            }
        }
        // Posted for every AdInfo position, even when no attached holder matched it.
        if (obj instanceof AdInfo) {
            PlayableEvent event = new PlayableEvent();
            event.item = (AdInfo) obj;
            EventBus.getInstance().post(event);
        }
    }

    @Override
    public void refresh() {
        if (getActivity() != null && !getActivity().isFinishing() && feedType != 2) {
            ((DrawPresenter) presenter).loadRefresh(false);
        }
    }

    @Override
    public void setAwakeData(String data) {
        if (TextUtils.isEmpty(data)) {
            Logger.debug(TAG, "setAwakeData is null", null);
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || !isAttachedOk()) {
            Logger.debug(TAG, "setAwakeData is not add", null);
            awakeData = data;
            return;
        }

        if (Looper.getMainLooper() != Looper.myLooper()) {
            Logger.debug(TAG, "setAwakeData is not ui thread", null);
            return;
        }

        if (impressionTracker != null) {
            impressionTracker.contentStyle = "outside";
        }
        awakeItems = parseFrom(data);
        // Nothing changes when parsing fails or checkDisconnected has switched to cached items.
        if (awakeItems == null || awakeItems.isEmpty() || checkDisconnected()) {
            return;
        }
        dataLoaded = false;
        preloadMerged = false;
        networkUnavailable = false;
        // Removing all messages cancels a pending MSG_PRELOAD, so cached items cannot replace the
        // awake items later.
        handler.removeCallbacksAndMessages(null);

        try {
            awakeData = null;
            onDataLoaded(0, true, false, awakeItems);
        } catch (Throwable t) {
            Logger.debug(TAG, "setAwakeData refresh error: ", t);
        }
    }

    @Override
    public long getLatestGroupTime() {
        if (adapter != null) {
            for (int i = adapter.getCount() - 1; i >= 0; i--) {
                Object obj = adapter.getItem(i);
                if (obj instanceof AdInfo) {
                    AdInfo mediaInfo = (AdInfo) obj;
                    if (!mediaInfo.isInteractiveType() && !mediaInfo.isSpecialType()) {
                        return mediaInfo.loadTime;
                    }
                }
            }
        }
        return 0L;
    }

    @Override
    public int getTotalCount() {
        if (adapter != null) {
            int size = adapter.getCount();
            return adapter.placeholders.size() + size;
        }
        return 0;
    }
}

/*
 * Shows a two-column grid of video items in a fragment and reports how long each item stays on
 * screen. onCreate builds the ad request and hands it to AdManager, initView sets up the list, and
 * initPresenter starts the first load. The presenter returns results through onItemAction, which
 * fills the adapter and toggles the error view. A scroll helper, together with onPause and
 * onResume, opens and closes a visibility interval per adapter position and sends a client_show
 * event for long intervals. Event-bus subscribers and a network listener update the grid, and
 * onDetachCallback removes them again.
 */
package app.feed.grid.video;

import app.sdk.dp.core.activity.NetworkChangeReceiver;
import app.sdk.dp.core.activity.AboutClickListener;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.event.model.TimedFlagCountEvent;
import app.event.model.EmptyEvent;
import app.event.model.PairEvent;
import app.decoration.GridDividerDecoration;
import app.video.model.AdInfo;
import app.util.bytes2.StringHelper;
import sdk.shared.common.internal.core.event.EventReporter;
import app.stats.StatsLogger;
import app.ui.mvp.PresenterFragment;
import ads.model.AdRequest;
import ads.model.AdManager;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.ui.support.MessageHandler;
import app.ui.support.NumberFormatter;
import app.ui.support.ToastUtils;
import app.widget.scroll.NewsScrollHelper;
import app.widget.scroll.NewsScrollListener;
import solvevik.utils.SolveVikUtils;
import cards.adapter.MultiTypeAdapter;
import app.ui.holder.ItemViewHolder;
import app.sdk.init.ImpressionTracker;
import dislike.ui.dialog.OutsideTouchLayout;
import dislike.ui.dialog.DislikePopupManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPGridListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridFragment extends PresenterFragment<GridPresenter> implements MessageHandler.Callback, VideoActionCallback {

  public DPRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public GridAdCardGroup adapter;
  public ProgressBar progressBar;
  public DPErrorView errorView;
  public DPWidgetGridParams gridParams;
  public RecyclerView.LayoutManager layoutManager;
  /**
   * The last clicked item and its holder. eventListener uses them to rewrite that cell's like text
   * when a matching TimedFlagCountEvent arrives.
   */
  public AdInfo selectedItem;
  public ItemViewHolder itemHolder;
  /**
   * Channel name that updateParams derives from the scene, with "hotsoon_video" as the fallback.
   * It goes to the presenter, the adapter, the ad request tag and client_show events.
   */
  public String category;
  /**
   * Built in onCreate and shared by reference with the presenter, the adapter and the adapter's ad
   * card.
   */
  public AdRequest adRequest;

  /**
   * For each adapter position, the millisecond time the item last became visible. An absent or 0
   * value means no interval is open.
   */
  public Map<Integer, Long> showStartTimes = new HashMap<>();
  /**
   * For each position, the longest interval recorded so far. The first end for a position seeds it
   * even when that interval was short.
   */
  public Map<Integer, Long> maxShowDurations = new HashMap<>();
  /**
   * For each position, the AdInfo timestamp read from the item view's tag. It is reported as
   * group_id and is only stored while none is present.
   */
  public Map<Integer, Long> groupIds = new HashMap<>();

  public ImpressionTracker impressionTracker;

  /**
   * Posts delayed messages back to handleMsg on this fragment. Only what 100 is posted, and only
   * by networkListener.
   */
  public MessageHandler handler = new MessageHandler(this);

  @Override
  public void handleMsg(Message msg) {
    // what 100 shows the network error toast. networkListener posts it 2000 ms ahead and removes
    // it if the connection returns first or the fragment detaches.
    switch (msg.what) {
      case 100:
        ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_str_network_error),
            DPToastType.NETWORK_ERROR);
        break;
    }
  }

  /**
   * Called by the adapter for a card's dislike action. A null view removes the item at once.
   * Otherwise a dislike popup is anchored at the view, and the item is removed with a toast only
   * when the popup calls onOutsideTouch.
   */
  public GridAdCardGroup.Listener dislikeListener = new GridAdCardGroup.Listener() {
    @Override
    public void onItemClick(View view, int position) {
      if (view == null) {
        adapter.removeItem(position);
        return;
      }
      DislikePopupManager.getInstance().showDislikePopup(getActivity(), view,
          new OutsideTouchLayout.Listener() {
            @Override
            public void onOutsideTouch() {
              adapter.removeItem(position);
              ToastUtils.show(getActivity(),
                  SolveVikUtils.appContext.getResources().getString(R.string.ttdp_dislike_toast),
                  DPToastType.NONE);
            }
          });
    }
  };

  // Remembers when the item became visible and which group it shows
  public final void recordShowStart(int position) {
    // Only an absent or zero start opens a new interval. Repeated visible callbacks for the same
    // position therefore keep the earliest start.
    Long start_time = showStartTimes.get(position);
    if (start_time == null || start_time == 0) {
      start_time = System.currentTimeMillis();
      showStartTimes.put(position, start_time);
    }

    // The group id comes from the AdInfo set as the item view's tag. If the view isn't laid out
    // yet or carries no AdInfo, nothing is stored and a later call can try again.
    if (groupIds.get(position) == null && layoutManager != null) {
      View itemView = layoutManager.findViewByPosition(position);
      if (itemView != null) {
        Object object = itemView.getTag();
        if (object instanceof AdInfo) {
          AdInfo ad = (AdInfo) object;
          groupIds.put(position, ad.timestamp);
        }
      }
    }
  }

  // Reports a client_show event once the item has been visible for more than a second
  public final void recordShowEnd(int position) {
    // A missing start is set to now, which makes the duration about 0, so nothing is sent. This
    // covers end calls, such as those from onPause, for positions that never started.
    Long start_time = showStartTimes.get(position);
    if (start_time == null || start_time == 0) {
      start_time = System.currentTimeMillis();
      showStartTimes.put(position, start_time);
    }

    long end_time = System.currentTimeMillis();
    long duration = end_time - start_time;
    Long max = maxShowDurations.get(position);
    if (max == null) {
      max = duration;
      maxShowDurations.put(position, max);
    }
    // Example: start 10000 and end 12500 give a duration of 2500, so the event is sent and max is
    // at least 2500. An end at 10800 gives 800, which sends nothing and leaves the start in place.
    if (duration > 1000) {
      max = Math.max(duration, max);
      maxShowDurations.put(position, max);

      String categoryName = category;
      Long storedGroupId = groupIds.get(position);
      long groupId = storedGroupId == null ? -1L : storedGroupId;
      long maxDuration = max;
      String scene = gridParams == null ? "" : gridParams.mScene;
      // The event needs a non-empty category and a stored group id. -1 marks a position whose tag
      // was never read.
      if (!TextUtils.isEmpty(categoryName) && groupId != -1L) {
        EventReporter event = new EventReporter(categoryName, "client_show", scene, null);
        event.putString("category_name", categoryName);
        event.putLong("group_id", groupId);
        event.putLong("duration", duration);
        event.putLong("max_duration", maxDuration);
        event.send();
        StringBuilder builder = new StringBuilder();
        builder.append("gridClientShow groupId = ");
        builder.append(groupId);
        builder.append(", duration = ").append(duration).append(", maxDuration = ");
        Logger.debug(builder.append(maxDuration).toString());
      } else {
        Logger.d("GridLog", "grid client show category or groupId exception", null);
      }

      // Resetting the start to 0 closes the interval, so the next recordShowStart opens a fresh
      // one. Short intervals skip this step and keep measuring from the old start.
      showStartTimes.put(position, 0L);
    }
  }

  /**
   * Keeps the progress bar in step with range-change notifications: hidden once the adapter has
   * items, shown while it is empty. Only range changes are handled here.
   */
  public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      if (adapter == null || getActivity() == null || getActivity().isFinishing()) {
        return;
      }
      if (adapter.getItemCount() > 0) {
        progressBar.setVisibility(View.GONE);
      } else {
        progressBar.setVisibility(View.VISIBLE);
      }
    }
  };

  /**
   * Copies the current params, channel and ad request into a new presenter. initPresenter and
   * updateParams copy them again because these values can change after creation.
   */
  @Override
  public GridPresenter createPresenter() {
    GridPresenter presenter = new GridPresenter();
    presenter.gridParams = gridParams;
    presenter.channelId = category;
    presenter.setAdItem(adRequest);
    return presenter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // updateParams runs first so category is already set when it is stored as the ad request's tag
    // below.
    updateParams();
    String gridAdCodeId = gridParams == null ? "" : gridParams.mGridAdCodeId;
    int hashCode = gridParams == null ? 0 : gridParams.hashCode();
    DisplayUtils.initScreenSize(SolveVikUtils.appContext);
    // Width starts as half the screen width in dp. For card style 2 it loses 22, and the height
    // follows from a fixed factor. For example, 180 becomes 158 with height (int)(158 × 1.6149733)
    // = 255. Other styles leave the height at 0.
    int width = DisplayUtils.px2dp(DisplayUtils.screenWidth / 2.0f);
    int height = 0;
    if (gridParams != null && gridParams.mCardStyle == 2) {
      width = width - 22;
      height = (int) (width * 1.6149733f);
    }
    String bid = gridParams == null ? "" : gridParams.mScene;
    adRequest = new AdRequest(bid);
    adRequest.type = gridAdCodeId;
    adRequest.extras = null;
    adRequest.flags = hashCode;
    adRequest.tag = category;
    adRequest.width = width;
    adRequest.height = height;
    // The request is passed to AdManager to load and then fetch. Its flags hold the params hash
    // code, the same value destroy passes to release.
    AdManager.getInstance().loadAd(2, adRequest, gridParams == null ? null : gridParams.mAdListener);
    AdManager.getInstance().fetchAd(adRequest, 0);

    // The style name tells the impression tracker which layout is shown. A tracker is only created
    // when none exists yet.
    String cardStyle = gridParams.mCardStyle == 2 ? "video_double_feed" : "nine_block";
    if(impressionTracker == null) {
      impressionTracker = new ImpressionTracker(contentView, category, cardStyle, null);
    }
  }

  @Override
  public void initPresenter() {
    super.initPresenter();
    EventBus.getInstance().register(paramsListener);
    if (presenter != null) {
      presenter.gridParams = gridParams;
      presenter.channelId = category;
      presenter.setAdItem(adRequest);
    }
    int currentNetworkTypeCode = SolveVikUtils.getNetworkTypeCode(getContext());
    // Calling the network listener with the same code as both last and current updates the error
    // view and toasts. The equal codes make it return before its own refresh branch, so the
    // refresh below is the only initial load.
    networkListener.onNetworkChanged(currentNetworkTypeCode, currentNetworkTypeCode);
    ((GridPresenter) presenter).refresh(false);
  }

  @Override
  public Object getLayoutId() {
    return R.layout.ttdp_frag_grid;
  }

  @Override
  public void initView(View root) {
    setLiveView(SolveVikUtils.getLuckView(getContext(), DPLuck.SCENE_GRID));
    refreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_grid_refresh);
    // Pull-to-refresh is off. More pages come through the load listener and the scroll listener's
    // onLoadMore.
    refreshLayout.setIsCanSecondFloor(false);
    refreshLayout.setRefreshEnable(false);
    refreshLayout.setOnLoadListener(new DPRefreshLayout.OnLoadListener() {
      @Override
      public void onLoad() {
        ((GridPresenter) presenter).loadData(false, false, false);
      }
    });
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
    // Card style 2 insets the list by 10 dp on each side. Other styles use no side margin.
    if (gridParams.mCardStyle == 2) {
      layoutParams.leftMargin = DisplayUtils.dpToPx(10.0f);
      layoutParams.rightMargin = DisplayUtils.dpToPx(10.0f);
    } else {
      layoutParams.leftMargin = DisplayUtils.dpToPx(0.0f);
      layoutParams.rightMargin = DisplayUtils.dpToPx(0.0f);
    }
    refreshLayout.setLayoutParams(layoutParams);
    progressBar = (ProgressBar) findViewById(R.id.ttdp_grid_progress);
    errorView = (DPErrorView) findViewById(R.id.ttdp_grid_error_view);
    // Retry hides the error view and refreshes only when connected. Otherwise it shows a
    // no-network toast and leaves the error view up.
    errorView.setRetryListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (SolveVikUtils.isNetworkConnected(SolveVikUtils.appContext)) {
          errorView.setErrorVisible(false);
          ((GridPresenter) presenter).refresh(false);
        } else {
          ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_str_no_network_tip),
              DPToastType.NONE);
        }
      }
    });
    recyclerView = (RecyclerView) findViewById(R.id.ttdp_grid_recycler_view);
    // The adapter gets the adRequest and category set up in onCreate, so initView relies on
    // onCreate having run first.
    adapter = new GridAdCardGroup(getContext(), dislikeListener, gridParams, recyclerView, adRequest, category);
    recyclerView.setAdapter(adapter);

    // Style 2 uses a two-span vertical staggered layout. Other styles use a two-column
    // GridLayoutManager with a divider decoration.
    if (gridParams.mCardStyle == 2) {
      StaggeredGridLayoutManager staggeredLayoutManager = new StaggeredGridLayoutManager(2, 1);
      layoutManager = staggeredLayoutManager;
      staggeredLayoutManager.assertNotInLayoutOrScroll(null);
      // no gap handling between staggered items
      if (staggeredLayoutManager.getGapStrategy() != 0) {
        staggeredLayoutManager.setGapStrategy(0);
        staggeredLayoutManager.requestLayout();
      }
      // A zero change duration makes change animations finish at once when a card is updated in
      // place.
      RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
      if (itemAnimator != null) {
        itemAnimator.setChangeDuration(0L);
      }
    } else {
      layoutManager = new GridLayoutManager(getContext(), 2);
      recyclerView.addItemDecoration(new GridDividerDecoration(getContext()));
    }
    recyclerView.setLayoutManager(layoutManager);

    // getPreloadCount returns 4 to NewsScrollListener, which decides when onLoadMore fires.
    // Scrolling also pings the impression tracker with the scene.
    recyclerView.addOnScrollListener(new NewsScrollListener() {
      @Override
      public int getPreloadCount() {
        return 4;
      }
      @Override
      public void onLoadMore() {
        super.onLoadMore();
        ((GridPresenter) presenter).loadData(false, false, true);
      }
      @Override
      public void onScrolling() {
        if (impressionTracker != null) {
          impressionTracker.sendActivate(gridParams.mScene);
        }
      }
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Span assignments are cleared so the staggered layout recomputes columns on its next
        // layout. Grid layouts skip this.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
          ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
        }
      }
    });
    // Only AdInfo items open the player. DPDrawPlayActivity reads its inputs from static pending
    // fields, so they are set before the start call. The two branches differ only in
    // pendingFromType: 11 for style 2 and 1 otherwise.
    adapter.itemClickListener = new MultiTypeAdapter.ItemEventListener() {
      @Override
      public void onItemClick(View view, Object data, ItemViewHolder holder, int position) {
        if (!(data instanceof AdInfo)) {
          return;
        }
        AdInfo item = (AdInfo) data;
        Logger.d("DPGridFragment", "click grid item, start author detail page", null);
        if (gridParams.mCardStyle == 2) {
          String adCodeId = gridParams.mDrawAdCodeId;
          String nativeCodeId = gridParams.mDrawNativeAdCodeId;
          String scene = gridParams.mScene;
          IDPGridListener gridListener = gridParams.mListener;
          IDPAdListener adListener = gridParams.mAdListener;
          float topPadding = gridParams.mReportTopPadding;
          DPDrawPlayActivity.pendingDrawItem = item;
          DPDrawPlayActivity.pendingAdCodeId = adCodeId;
          DPDrawPlayActivity.pendingNativeAdCodeId = nativeCodeId;
          DPDrawPlayActivity.pendingFromType = 11;
          DPDrawPlayActivity.pendingScene = scene;
          DPDrawPlayActivity.pendingDrawListener = gridListener;
          DPDrawPlayActivity.pendingAdListener = adListener;
          DPDrawPlayActivity.pendingTopPadding = topPadding;
          // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
          // application context rather than from an activity.
          StringHelper.startActivity(
                  SolveVikUtils.appContext,
                  DPDrawPlayActivity.class,
                  Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
          String adCodeId = gridParams.mDrawAdCodeId;
          String nativeCodeId = gridParams.mDrawNativeAdCodeId;
          String scene = gridParams.mScene;
          IDPGridListener gridListener = gridParams.mListener;
          IDPAdListener adListener = gridParams.mAdListener;
          float topPadding = gridParams.mReportTopPadding;
          DPDrawPlayActivity.pendingDrawItem = item;
          DPDrawPlayActivity.pendingAdCodeId = adCodeId;
          DPDrawPlayActivity.pendingNativeAdCodeId = nativeCodeId;
          DPDrawPlayActivity.pendingFromType = 1;
          DPDrawPlayActivity.pendingScene = scene;
          DPDrawPlayActivity.pendingDrawListener = gridListener;
          DPDrawPlayActivity.pendingAdListener = adListener;
          DPDrawPlayActivity.pendingTopPadding = topPadding;
          StringHelper.startActivity(
                  SolveVikUtils.appContext,
                  DPDrawPlayActivity.class,
                  Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // The clicked item and holder are kept, and eventListener is registered, so later
        // TimedFlagCountEvent and PairEvent posts can update this grid.
        selectedItem = item;
        itemHolder = holder;
        EventBus.getInstance().register(eventListener);
        HashMap<String, Object> map = new HashMap<>();
        // Host listeners get the item's timestamp under group_id, the same value client_show
        // reports as group_id.
        map.put("group_id", item.timestamp);
        if (gridParams != null && gridParams.mListener != null) {
          gridParams.mListener.onDPGridItemClick(map);
        }

        IDPLuckListener luckListener = SolveVikUtils.luckListener;
        if (luckListener != null) {
          luckListener.onDPGridItemClick(map);
        }
      }

      @Override
      public boolean onItemLongClick(View view, Object data, ItemViewHolder holder, int position) {
        return false;
      }
    };
    // Unregistered again in onDetachCallback.
    adapter.registerAdapterDataObserver(adapterObserver);
    // Visibility changes drive the show timing. Visible opens an interval for the position; hidden
    // closes it and may send client_show.
    new NewsScrollHelper().attach(recyclerView, new NewsScrollHelper.NewsItemVisibleListener() {
      @Override
      public void onVisibleChanged(boolean visible, int position) {
        if (visible) {
          recordShowStart(position);
        } else {
          recordShowEnd(position);
        }
      }
    });
  }

  /**
   * Releases ads under the params hash code, the value onCreate stored in adRequest.flags.
   */
  @Override
  public void destroy() {
    if (gridParams != null) {
      AdManager.getInstance().release(gridParams.hashCode());
    }
  }

  /**
   * Removes paramsListener and eventListener straight from the bus's subscriber collection,
   * ignoring any throwable. It also drops the network listener and any pending what 100 message,
   * and stops the adapter observer and the impression checks, so these callbacks end at detach.
   */
  @Override
  public void onDetachCallback() {
    super.onDetachCallback();
    EventBus eventBus = EventBus.getInstance();
    try {
      eventBus.subscribers.remove(paramsListener);
    } catch (Throwable ignored) {
    }
    NetworkChangeReceiver.removeListener(networkListener);
    handler.removeMessages(100);
    EventBus bus = EventBus.getInstance();
    try {
      bus.subscribers.remove(eventListener);
    } catch (Throwable ignored) {
    }
    if (adapter != null) {
      adapter.unregisterAdapterDataObserver(adapterObserver);
    }
    if (impressionTracker != null)
      impressionTracker.cancelChecks();
  }

  @Override
  public void onDestroyViewCallback() {
    super.onDestroyViewCallback();
  }

  @Override
  public void onPause() {
    super.onPause();

    // The defaults -1 and -2 make the loop below run zero times when the layout manager is neither
    // grid kind.
    int firstItemPos = -1;
    int lastItemPos = -2;
    if (layoutManager instanceof GridLayoutManager) {
      firstItemPos = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
      lastItemPos = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      // Elements 0 and 1 of getPositions are used as the first and last visible positions.
      int[] positions = NewsScrollHelper.getPositions((StaggeredGridLayoutManager) layoutManager);
      firstItemPos = positions[0];
      lastItemPos = positions[1];
    }

    // Closes the interval of every on-screen position, so items visible at pause can still report
    // client_show. onResume reopens them.
    int visiblePos = firstItemPos;
    while(visiblePos <= lastItemPos) {
      recordShowEnd(visiblePos);
      visiblePos++;
    }
    // The network listener is only active while resumed and is added back in onResume.
    NetworkChangeReceiver.removeListener(networkListener);
    if (impressionTracker != null)
      impressionTracker.cancelChecks();
  }

  @Override
  public void onResume() {
    super.onResume();

    int firstItemPos = -1;
    int lastItemPos = -2;
    if (layoutManager instanceof GridLayoutManager) {
      firstItemPos = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
      lastItemPos = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      int[] positions = NewsScrollHelper.getPositions((StaggeredGridLayoutManager) layoutManager);
      firstItemPos = positions[0];
      lastItemPos = positions[1];
    }

    // Reopens intervals for every visible position, mirroring the loop in onPause.
    int visiblePos = firstItemPos;
    while(visiblePos <= lastItemPos) {
      recordShowStart(visiblePos);
      visiblePos++;
    }
    NetworkChangeReceiver.addListener(networkListener);
    if (gridParams != null && gridParams.mListener != null) {
      gridParams.mListener.onDPClientShow(null);
    }
    if (impressionTracker != null) {
      impressionTracker.startChecks(gridParams.mScene);
    }
    // When connected, an empty list is refreshed on resume. A list that already has items is left
    // alone.
    if (SolveVikUtils.isNetworkConnected(getContext())) {
      if (adapter != null && adapter.getItemCount() <= 0 && presenter != null) {
        ((GridPresenter) presenter).refresh(false);
      }
    }
    // Each resume with a category and params logs a click_category stats event for the scene.
    if (category != null && gridParams != null) {
      StatsLogger.sendCategoryEvent(category, null, gridParams.mScene, "click_category", "",
          "others", null);
    }
    if (layoutManager instanceof StaggeredGridLayoutManager) {
      ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
    }
  }

  /**
   * Shows a back tip toast and refreshes with true, whereas refresh() passes false. It does
   * nothing if the activity is gone or there is no presenter.
   */
  @Override
  public void backRefresh() {
    if (getActivity() == null || getActivity().isFinishing() || presenter == null) {
      return;
    }
    ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_back_tip),
        DPToastType.NONE);
    ((GridPresenter) presenter).refresh(true);
  }

  @Override
  public void refresh() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    ((GridPresenter) presenter).refresh(false);
  }

  @Override
  public void scrollToTop() {
    if(layoutManager != null) {
      layoutManager.scrollToPosition(0);
    }
  }

  /**
   * Receives the presenter's result. Action -4 or -1 outside load-more shows a retry toast. On
   * refresh the host's onDPRefreshFinish runs, and any throwable it raises is logged instead of
   * propagated.
   */
  @Override
  public void onItemAction(int action, boolean refresh, boolean loadMore, List items) {
    if ((action == -4 || action == -1) && !loadMore) {
      ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_str_network_error_retry),
          DPToastType.NONE);
    }

    if (refresh && gridParams != null && gridParams.mListener != null) {
      try {
        gridParams.mListener.onDPRefreshFinish();
        Logger.d("DPGridFragment", "onDPRefreshFinish", null);
      } catch (Throwable throwable) {
        Logger.error("DPGridFragment", "error occurred: IDPGridListener.onDPRefreshFinish()", throwable);
      }
    }

    // Both the refresh and load indicators stop whatever the outcome.
    refreshLayout.setRefreshing(false);
    refreshLayout.setLoading(false);
    // Non-empty results replace the list and scroll to the top on refresh, and are appended
    // otherwise. A null or empty list leaves the adapter unchanged.
    if (items != null && !items.isEmpty()) {
      if (refresh) {
        adapter.clearItems();
      }
      adapter.addItems(items);
      if (refresh) {
        recyclerView.scrollToPosition(0);
      }
    }
    if (adapter != null) {
      // The error view shows only when the adapter ends up empty, and in that case the progress
      // bar is hidden.
      boolean error = adapter.getItemCount() <= 0;
      errorView.setErrorVisible(error);
      if (error) {
        progressBar.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Reads category from the scene through getSvValue and falls back to "hotsoon_video" when it is
   * empty. It then pushes category and adRequest into whichever of the ad request, presenter and
   * adapter exist. Runs in onCreate and on each EmptyEvent.
   */
  public final void updateParams() {
    String scene = gridParams == null ? "" : gridParams.mScene;
    category = SolveVikUtils.getSvValue(scene);
    if (TextUtils.isEmpty(category)) {
      category = "hotsoon_video";
    }
    if (adRequest != null) {
      adRequest.tag = category;
    }
    if (presenter != null) {
      presenter.gridParams = gridParams;
      presenter.channelId = category;
      presenter.setAdItem(adRequest);
    }
    if (adapter != null) {
      if (!TextUtils.isEmpty(category)) {
        // hand the new ad request to the ad card of the current card style
        if (adapter.gridParams.mCardStyle == 2) {
          GridAdBinder adCard = adapter.gridAdCard;
          if (adCard != null && adRequest != null) {
            adCard.adItem = adRequest;
          }
        } else {
          GridAdBinder adCard = adapter.card;
          if (adCard != null && adRequest != null) {
            adCard.adItem = adRequest;
          }
        }
      }
    }
  }

  /**
   * Registered in initPresenter. Any EmptyEvent re-runs updateParams, and other events are
   * ignored.
   */
  public final EventSubscriber paramsListener = new EventSubscriber() {
    @Override
    public void onEvent(Event e) {
      if (e instanceof EmptyEvent) {
        updateParams();
      }
    }
  };

  /**
   * Called by NetworkChangeReceiver between onResume and onPause, and once from initPresenter with
   * equal codes.
   */
  public final AboutClickListener networkListener = new AboutClickListener() {
    @Override
    public void onNetworkChanged(int lastNetworkTypeCode, int currentNetworkTypeCode) {
      // With no connection, the error view shows only when the last code is 0, and the network
      // error toast is posted to fire 2000 ms later. Example: initPresenter passing 0 and 0 shows
      // the error view.
      if (!SolveVikUtils.isNetworkConnected(getContext())) {
        if (lastNetworkTypeCode != 0) {
          errorView.setErrorVisible(false);
        } else {
          errorView.setErrorVisible(true);
        }
        handler.sendEmptyMessageDelayed(100, 2000);
        return;
      }

      // With a connection, the pending toast is cancelled and the error view hidden. Any current
      // code other than 1 shows the no-wifi tip.
      handler.removeMessages(100);
      errorView.setErrorVisible(false);
      if (currentNetworkTypeCode != 1) {
        ToastUtils.show(getActivity(), getResources().getString(R.string.ttdp_str_no_wifi_tip),
            DPToastType.NONE);
      }
      // Only a real change of code reaches the refresh, and only when the adapter exists and is
      // empty, so a populated grid is not reloaded.
      if (lastNetworkTypeCode == currentNetworkTypeCode) {
        return;
      }
      if (adapter == null || adapter.getItemCount() > 0) {
        return;
      }
      if (!SolveVikUtils.isNetworkConnected(getContext())) {
        return;
      }
      ((GridPresenter) presenter).refresh(false);
    }
  };

  /**
   * Registered on item click. A TimedFlagCountEvent whose timestamp matches the clicked item
   * rewrites that cell's like text: selectedItem.position formatted by NumberFormatter with 2,
   * followed by 赞. A PairEvent replaces the item matching second.
   */
  public EventSubscriber eventListener = new EventSubscriber() {
    @Override
    public void onEvent(Event e) {
      if (e instanceof TimedFlagCountEvent) {
        TimedFlagCountEvent event = (TimedFlagCountEvent) e;
        if (selectedItem != null && itemHolder != null && event.timestamp == selectedItem.timestamp) {
          itemHolder.setText2(R.id.ttdp_grid_item_like, NumberFormatter.format(selectedItem.position, 2) + "赞");
        }
      } else if (e instanceof PairEvent) {
        PairEvent pairEvent = (PairEvent) e;
        AdInfo removedItem = pairEvent.second;
        AdInfo insertItem = pairEvent.first;
        if (removedItem == null) {
          return;
        }

        if (adapter == null) {
          return;
        }

        // Items are matched by timestamp and only the first match is removed. Example: with
        // timestamps 5, 7, 9 and second at 7, index 1 is removed, and in style 2 first is inserted
        // at index 1.
        int index = -1;
        List<Object> data = adapter.items;
        for (int i = 0; i < data.size(); i++) {
          Object object = data.get(i);
          if (!(object instanceof AdInfo)) {
            continue;
          }
          AdInfo item = (AdInfo) object;
          if (removedItem.timestamp == item.timestamp) {
            index = i;
            // Style 2 edits the list and notifies the removal directly. Other styles go through
            // removeItem.
            if (gridParams.mCardStyle == 2) {
              adapter.items.remove(index);
              adapter.notifyItemRemoved(i);
            } else {
              adapter.removeItem(i);
            }
            break;
          }
        }

        // Insertion happens only in style 2 and only when a match was found and first is non-null.
        // Other styles just lose the matched item.
        if (index >= 0 && insertItem != null) {
          if (gridParams.mCardStyle == 2) {
            adapter.addItem(index, insertItem);
          }
        }

        // A full data-change notification follows even when no item matched.
        adapter.notifyDataSetChanged();
      }
    }
  };

}

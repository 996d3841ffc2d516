/*
 * Shows a horizontal strip of video cards in a RecyclerView and keeps it in step with ad events
 * delivered through the shared EventBus. The view registers its subscriber when attached and
 * empties the bus's subscriber collection when detached. Events scroll the strip to an ad, swap an
 * ad card for a replacement, or add an ad where a placeholder stood. Each of these edits both the
 * adapter's list and the view's own items list, so positions in the two stay aligned. Static
 * helpers schedule scrolling and offset animation, build the list of ads to play, and open the
 * full-screen player.
 */
package app.dp.video.card;

import ads.model.AdRequest;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.event.model.NestedEvent;
import app.event.model.PairEvent;
import app.event.model.WrapperEvent;
import app.ui.support.Logger;
import app.video.model.AdInfo;
import app.video.model.PlaceholderModel;
import app.sdk.init.ImpressionTracker;
import app.stream.setting.ConfigManager;
import solvevik.utils.SolveVikUtils;
import stats.report.Analytics;
import app.util.bytes2.StringHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VideoCardView extends FrameLayout {
    public LinearLayoutManager layoutManager;
    /**
     * Position in items that the strip last scrolled to; the WrapperEvent branch updates it.
     */
    public int currentIndex;
    public VideoCardAdapter adapter;
    public ImpressionTracker reporter;
    public String scene;
    public List cards;
    /**
     * Ads held by this view apart from the adapter's list; pair and nested events edit it
     * alongside adapter.items, and buildVisibleList reads it.
     */
    public List items;
    public int sceneType;
    public float startOffset;
    public AdRequest scrollHelper;
    public DPWidgetVideoCardParams cardParams;
    public ImageView coverView;
    public TextView titleView;
    public DPHorizontalRecyclerView recyclerView;
    public RelativeLayout containerView;

    public EventSubscriber cardListener = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof WrapperEvent) {
                AdInfo adInfo = ((WrapperEvent) event).inner;
                int eIndex = items.indexOf(adInfo);
                // If the ad is not in items, currentIndex keeps its last value and the scroll
                // below uses that.
                if (eIndex != -1) {
                    currentIndex = items.indexOf(adInfo);
                }
                if (layoutManager != null) {
                    // Near the end the view jumps to the last card after a delay instead of
                    // scrolling with an offset. With 10 items, an ad at 8 gives 8 >= 8, so
                    // currentIndex becomes 9 and the page scroll runs 1000 ms later. An ad at 3
                    // scrolls straight to position 3, shifted by the item offset dimension.
                    if (currentIndex >= items.size() - 2) {
                        currentIndex = items.size() - 1;
                        postScrollDelayed(VideoCardView.this, 1000L, 0f);
                    } else {
                        layoutManager.scrollToPositionWithOffset(currentIndex,
                                (int) getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                    }
                }
            } else if (event instanceof PairEvent) { // Pair事件
                onPairEvent((PairEvent) event);
            } else if (event instanceof NestedEvent) { // Nested事件
                onNestedEvent((NestedEvent) event);
            }
        }
    };

    private void onPairEvent(PairEvent event) {
        AdInfo currAdInfo = event.first;
        AdInfo prevAdInfo = event.second;
        if (currAdInfo == null || adapter == null || adapter.items == null) {
            return;
        }
        List msgItems = adapter.items;
        int delPosition = -1;
        // The card is matched by timestamp rather than by identity, so a different AdInfo object
        // carrying event.first's timestamp still matches; the first match wins.
        for (int i = 0; i < msgItems.size(); i++) {
            if (msgItems.get(i) instanceof AdInfo) {
                if (((AdInfo) msgItems.get(i)).timestamp == currAdInfo.timestamp) {
                    delPosition = i;
                    break;
                }
            }
        }
        if (delPosition < 0) {
            return;
        }
        // The same ad is also removed from this.items, located there by its own position.
        int itemsPosition = this.items.indexOf(msgItems.get(delPosition));
        // The lookup above runs before this removal so that it still reads the matched entry at
        // delPosition.
        adapter.removeItem(delPosition);
        if (itemsPosition >= 0) {
            this.items.remove(itemsPosition);
        }
        // 有替换项则放回原位置，否则在列表无Banner时插入占位
        if (prevAdInfo != null) {
            // The replacement takes the removed card's slot in both lists, so their relative order
            // is unchanged; if the ad was absent from items, only the adapter receives it.
            adapter.addItem(delPosition, prevAdInfo);
            if (itemsPosition >= 0) {
                this.items.add(itemsPosition, prevAdInfo);
            }
        } else if (isNoAdInList()) {
            // The placeholder goes at index 1, the same slot onNestedEvent clears before inserting
            // an ad.
            adapter.addItem(1, new PlaceholderModel());
        }
    }

    private void onNestedEvent(NestedEvent event) {
        AdInfo adInfo = event.inner;
        if (adInfo != null && adapter.items != null) {
            // The ad is added only while no banner-type ad is in the adapter list; otherwise the
            // event is ignored.
            if (isNoAdInList()) {
                if (adapter.items.size() > 1 && adapter.items.get(1) instanceof PlaceholderModel) {
                    adapter.removeItem(1);
                }
                // An empty adapter list gets the ad at 0, any other list at 1, after the first
                // card; in items the ad is prepended instead.
                adapter.addItem(Math.min(1, adapter.items.size()), adInfo);
                items.add(0, adInfo);
            }
        }
    }

    public VideoCardAdapter.CardEventListener adapterCallback = new CardEventHandler(this);

    /** The card list's event listener: an ad card whose ad reports an action is dropped from this card view. */
    public static class CardEventHandler implements VideoCardAdapter.CardEventListener {
        public final VideoCardView videoCardView;

        public CardEventHandler(VideoCardView videoCardView) {
            this.videoCardView = videoCardView;
        }
    }

    public VideoCardView(Context context) {
        super(context);
    }

    /**
     * 当前填充数据是否不含BannerAd
     */
    public final boolean isNoAdInList() {
        // A missing adapter list counts as having no banner, which lets pair and nested events
        // insert a placeholder or an ad.
        if (adapter.items == null) {
            return true;
        }
        int countBanners = 0;
        for (Object item : adapter.items) {
            if (item instanceof AdInfo && ((AdInfo) item).isBannerType()) {
                countBanners++;
            }
        }
        return countBanners == 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.debug("onAttachedToWindow");
        // Registration happens on every attach, after which the show callback is told the client
        // is visible, with a null argument.
        EventBus.getInstance().register(cardListener);
        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPClientShow(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.debug("onDetachedFromWindow");
        EventBus eventBus = EventBus.getInstance();
        try {
            // Clears the bus's whole subscriber collection rather than removing only cardListener,
            // so every other subscriber on the shared instance is dropped too; any Throwable
            // raised here is swallowed.
            if (!eventBus.subscribers.isEmpty()) {
                eventBus.subscribers.clear();
            }
        } catch (Throwable e) {
        }
    }

    public static void postScrollDelayed(VideoCardView view, long t, float p) {
        // The task runs on the UI thread after t milliseconds through the view's message queue,
        // and p is handed to it.
        view.postDelayed(new ScrollToPageTask(view, p), t);
    }

    public static void animateCardOffset(VideoCardView view, int index, int d) {
        // Does nothing unless the card at index is currently laid out. Otherwise it animates from
        // the card's on-screen x to d over 200 ms at a linear rate, feeding each value and the
        // index to AnimatedValueListener.
        if (view.layoutManager != null) {
            View itemView = view.layoutManager.findViewByPosition(index);
            if (itemView != null) {
                int[] pos = new int[2];
                itemView.getLocationOnScreen(pos);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(pos[0], d);
                valueAnimator.setDuration(200);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new AnimatedValueListener(view, index));
                valueAnimator.start();
            }
        }
    }

    public static void openDrawPlay(VideoCardView view, List items, int index) {
        view.reporter.sendActivate(view.cardParams.mScene);
        DPWidgetVideoCardParams cardParams = view.cardParams;
        String adCodeId = cardParams.mVideoCardInnerAdCodeId;
        String nativeAdCodeId = cardParams.mVideoCardInnerNativeAdCodeId;
        String scene = cardParams.mScene;
        IDPVideoCardListener cardListener = cardParams.mListener;
        IDPAdListener adListener = cardParams.mAdListener;
        float topPadding = cardParams.mReportTopPadding;
        int sceneType = view.sceneType;
        // The player reads its setup from these static fields, so all of them must be set before
        // startActivity below. The application context used there needs FLAG_ACTIVITY_NEW_TASK
        // because it is not an Activity.
        DPDrawPlayActivity.pendingDrawItems = items;
        DPDrawPlayActivity.pendingAdCodeId = adCodeId;
        DPDrawPlayActivity.pendingNativeAdCodeId = nativeAdCodeId;
        // sceneType values 1, 2 and 3 map to from-types 3, 12 and 13; any other value leaves
        // pendingFromType as an earlier call set it.
        switch (sceneType) {
            case 1:
                DPDrawPlayActivity.pendingFromType = 3;
                break;
            case 2:
                DPDrawPlayActivity.pendingFromType = 12;
                break;
            case 3:
                DPDrawPlayActivity.pendingFromType = 13;
                break;
        }
        DPDrawPlayActivity.pendingIndex = index;
        DPDrawPlayActivity.pendingScene = scene;
        DPDrawPlayActivity.pendingDrawListener = cardListener;
        DPDrawPlayActivity.pendingAdListener = adListener;
        DPDrawPlayActivity.pendingTopPadding = topPadding;
        StringHelper.startActivity(SolveVikUtils.appContext, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
        // The first ad in items is reported as the entered video, or null when the list is null or
        // empty.
        Analytics.trackVideoEnter("video_short_card", view.cardParams.mComponentPosition, view.cardParams.mScene, items != null && !items.isEmpty() ? (AdInfo) items.get(0) : null, null);
    }

    public static List buildVisibleList(VideoCardView view, AdInfo item) {
        // Null means nothing to play: items or cards are empty, items holds no AdInfo, or the
        // chosen ad is not in the filtered list.
        if (view.items == null || view.items.isEmpty()) {
            return null;
        }
        if (view.cards == null || view.cards.isEmpty()) {
            return null;
        }
        // Without a starting ad, the last AdInfo in items is used.
        if (item == null) {
            List items = new ArrayList<>();
            for (Object obj : view.items) {
                if (obj instanceof AdInfo) {
                    items.add((AdInfo) obj);
                }
            }
            if (items.isEmpty()) {
                return null;
            }
            item = (AdInfo) items.get(items.size() - 1);
        }
        List list3;
        // With TNC disabled or draw mode 0, the result runs from the chosen ad to the end of the
        // filtered ads; for example, filtered [a, b, c, d] with item c gives [c, d]. Otherwise
        // only the chosen ad is returned.
        if (!SolveVikUtils.isTncEnabled() || ConfigManager.getInstance().setting.drawMode == 0) {
            List list2 = new ArrayList<>();
            for (Object obj : view.items) {
                // Interactive ads are dropped only when TNC is disabled; with it enabled every
                // AdInfo is kept.
                if (obj instanceof AdInfo && (SolveVikUtils.isTncEnabled() || !((AdInfo) obj).isInteractiveType())) {
                    list2.add((AdInfo) obj);
                }
            }
            int indexOf = list2.indexOf(item);
            if (indexOf < 0) {
                return null;
            }
            int size = list2.size();
            // subList is a view of the freshly built list2, so it shares no storage with
            // view.items.
            list3 = list2.subList(indexOf, size);
        } else {
            list3 = new ArrayList<>();
            list3.add(item);
        }
        return list3;
    }
}

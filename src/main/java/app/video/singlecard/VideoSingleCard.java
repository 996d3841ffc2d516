/*
 * Wraps one fetched AdInfo as a single-card widget element, creating its SingleCardView lazily and
 * answering the element getters from that item. On construction it subscribes to the event bus so
 * that later PairEvent or NestedEvent updates replace the item and rebind any view already built;
 * destroy unsubscribes it and removes the params entry from AdManager.
 */
package app.video.singlecard;

import android.view.View;

import app.event.model.NestedEvent;
import app.event.model.PairEvent;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.ui.mvp.DpElementBase;
import app.video.model.AdInfo;
import ads.model.AdManager;
import solvevik.utils.SolveVikUtils;
import stats.report.Analytics;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

public class VideoSingleCard extends DpElementBase {

    public SingleCardView cardView;
    public DPWidgetVideoSingleCardParams params;
    public AdInfo feedItem;
    public int position = 0;
    public String cardType;

    /**
     * Swaps feedItem on update events and rebinds the existing view, if any.
     */
    public EventSubscriber dataListener = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof PairEvent){
                PairEvent pairEvent = (PairEvent)event;
                // In a PairEvent, second is the item being replaced and first its replacement;
                // only an event whose old item has the same timestamp as the current feedItem
                // applies.
                AdInfo oldData = pairEvent.second;
                AdInfo newData = pairEvent.first;
                if (oldData == null || feedItem == null) return;
                if (oldData.timestamp == feedItem.timestamp) {
                    feedItem = newData;
                    if (cardView == null) return;

                    // A null replacement still clears feedItem and binds the view with no item.
                    if(newData == null){
                        cardView.bind(position, null, params,null);
                    }else {
                        cardView.bind(position, feedItem, params, feedItem.summary);
                    }
                }
            }else if(event instanceof NestedEvent){
                NestedEvent nestedEvent = (NestedEvent) event;
                // A NestedEvent applies without any timestamp match, unless its inner item is
                // null.
                AdInfo newData = nestedEvent.inner;
                if (newData == null) return;
                feedItem = newData;
                if (cardView == null) return;
                cardView.bind(position, feedItem, params, feedItem.summary);
            }
        }
    };

    public VideoSingleCard(int position, AdInfo item, DPWidgetVideoSingleCardParams params, String cardType) {
        this.position = position;
        this.feedItem = item;
        this.params = params;
        this.cardType = cardType;
        EventBus.getInstance().register(dataListener);
    }

    @Override
    public void destroy() {
        if(params != null){
            AdManager.getInstance().remove(params.hashCode());
        }
        EventBus eventBus = EventBus.getInstance();
        try {
            // Unsubscribes by removing from the bus's subscriber collection directly, ignoring any
            // failure.
            eventBus.subscribers.remove(dataListener);
        } catch (Throwable e) {
        }
    }

    @Override
    public int getCommentCount() {
        if (feedItem == null)  return 0;
        return feedItem.price;
    }

    @Override
    public long getPublishTime() {
        if (feedItem == null)  return 0;
        // Multiplied by 1000L in long arithmetic, so 90 becomes 90000 without int overflow.
        return feedItem.expireTime * 1000L;
    }

    @Override
    public String getTitle() {
        if (feedItem == null)  return "";
        return feedItem.advertiser;
    }

    @Override
    public String getUserName() {
        if (feedItem == null)  return "";
        if (feedItem.reportInfo == null)  return "";
        return feedItem.reportInfo.url;
    }

    @Override
    public View getView() {
        // Built once on first request and bound with cardType, not the item summary used by event
        // rebinds.
        if (cardView == null) {
            cardView = new SingleCardView(SolveVikUtils.appContext);
            cardView.bind(this.position, this.feedItem, this.params, cardType);
        }
        return cardView;
    }

    @Override
    public void reportShow(){
        // position carries the presenter's display mode, so mode 0 reports as video_pop, matching
        // the fetch category.
        String tag = position == 0 ? "video_pop" : "video_single_card";
        Analytics.sendShowEvent(tag, params.mComponentPosition, params.mScene, feedItem, null);
    }
}

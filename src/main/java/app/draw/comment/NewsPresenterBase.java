/*
 * Manages one ad item in a feed. bindViews looks up the ad frame and comm layout. bindData then
 * registers a bus listener, configures the layout, and either requests an ad or renders the
 * AdCenter it already holds. renderAd puts the ad's view into adFrame. onAdResume and onAdPause
 * detach and reattach a descendant view whose class is named EmptyView, and release tears all of
 * this down. bindViews must run before bindData, because bindData uses commLayout and adFrame
 * without a null check.
 */
package app.draw.comment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.model.AdCenter;
import ads.model.AdDataHolder;
import ads.model.AdManager;
import ads.model.AdRequest;
import app.event.model.CodeFlagEvent;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.video.model.AdInfo;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.Map;

/**
 * 信息流广告
 */
public class NewsPresenterBase extends DrawItemHolder {

    public int adPosition;
    public AdRequest adRequest;
    public Preconditions.AdListener clickListener;
    public DPWidgetDrawParams drawParams;

    public boolean renderPending;

    public AdInfo adInfo;
    public int position;
    public DPDrawAdCommLayout commLayout;

    public boolean destroyed = false;

    public AdCenter adCenter;

    public FrameLayout adFrame;
    public View adContentView;
    public NewsPresenterBase(int adPosition, AdRequest adRequest, Preconditions.AdListener clickListener, DPWidgetDrawParams drawParams) {
        this.adPosition = adPosition;
        this.adRequest = adRequest;
        this.clickListener = clickListener;
        this.drawParams = drawParams;
    }

    /**
     * onAdResume caches emptyView and adParent so that onAdPause can put the same view back
     * without searching the tree again.
     */
    public View emptyView;
    public ViewGroup adParent;

    @Override
    public void onAdResume() {
        // Without an ad there is no content view to search, so resume does nothing. Any failure
        // while detaching the EmptyView is swallowed.
        if (adCenter != null) {
            try {
                emptyView = findEmptyView(adContentView);
                if (emptyView != null) {
                    if (emptyView.getParent() instanceof ViewGroup) {
                        adParent = (ViewGroup) emptyView.getParent();
                    }
                    if (adParent != null && emptyView != null) {
                        adParent.removeView(emptyView);
                    }
                }
            } catch (Throwable e) {

            }
        }
    }

    @Override
    public void showAdOn(Activity activity, AdCenter.AdEventListener adEventListener) {
        if (adCenter != null) adCenter.bindActivity(activity, adEventListener);
    }

    @Override
    public void onAdPause() {
        try {
            // Removing and then adding puts the view back as the last child of its cached parent.
            // The remove also keeps addView from failing when the view is still attached.
            if (adParent != null && emptyView != null) {
                adParent.removeView(emptyView);
                adParent.addView(emptyView);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * 递归查找 Empty视图widget
     */
    public final View findEmptyView(View parentView) {
        // The search is depth-first in child order. The first view whose class simple name is
        // EmptyView is returned. A non-ViewGroup, or a tree without such a view, yields null.
        if (parentView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parentView).getChildCount(); i++) {
                View childView = ((ViewGroup) parentView).getChildAt(i);
                if ("EmptyView".equals(childView.getClass().getSimpleName())) {
                    return childView;
                } else {
                    View found = findEmptyView(childView);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void bindData(boolean isSameObject, Object item, int position, View view) {
        AdInfo adInfo = (AdInfo) item;
        this.position = position;
        this.adInfo = adInfo;
        destroyed = false;

        // The listener is registered on each bind and removed in release. It reacts only to
        // CodeFlagEvents for this holder's position.
        EventBus.getInstance().register(eventListener);

        commLayout.setClickDrawListener(clickListener);
        // The bottom offset is derived from the ad position and the offset configured in
        // drawParams.
        commLayout.oOOOO(DrawFragment.getBottomOffset(adPosition, drawParams.mBottomOffset));
        commLayout.oO0OOOO0();

        adFrame.setVisibility(View.VISIBLE);

        // On a first bind with no ad, a load starts, using the item's dspName as the title. A
        // holder that already has an AdCenter just re-renders it.
        if (adCenter == null) {
            AdDataHolder dataHolder = new AdDataHolder();
            dataHolder.title = adInfo.dspName;
            AdManager.getInstance().loadAd(adRequest, dataHolder,
                    new ListLoadCallback(this));
        } else {
            renderAd();
        }

    }

    @Override
    public void bindViews(Object item, int position, View view) {
        AdInfo adInfo = (AdInfo) item;
        this.position = position;
        this.adInfo = adInfo;
        destroyed = false;

        adFrame = view.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = view.findViewById(R.id.ttdp_draw_item_ad_comm_layout);

    }

    @Override
    public void release() {
        destroyed = true;
        EventBus eventBus = EventBus.getInstance();
        try {
            // The listener is removed straight from the bus's subscriber collection. Any error is
            // ignored so the rest of the teardown still runs.
            eventBus.subscribers.remove(eventListener);
        } catch (Throwable e) {

        }
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
     // Clearing adCenter makes the next bindData load a new ad instead of re-rendering this one.
     if (adCenter != null){
         adCenter.play();
         adCenter = null;
     }   if (commLayout != null) {
            commLayout.oOoOo0();
        }
    }

    public EventSubscriber eventListener = new EventSubscriber() {
        @Override public void onEvent(Event event) {
            try {
                if (event instanceof CodeFlagEvent) {
                    CodeFlagEvent flagEvent = (CodeFlagEvent) event;

                    // Only events whose code equals the bound position act. A true flag hides the
                    // frame as INVISIBLE, which keeps its layout space, and a false flag shows it.
                    if (position == flagEvent.code) {
                        adFrame.setVisibility(flagEvent.flag ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable e) {

            }
        }
    };

    
    public final void renderAd() {
        adFrame.removeAllViews();

        renderPending = false;

        // The progress listener captures the current AdCenter and position, so its callbacks keep
        // referring to this ad and position.
        final AdCenter adCenter = this.adCenter;
        final int adPosition = position;
        if (adCenter != null) {
            final Map<String, Object> mediaExtra = adCenter.getExtras();
            adCenter.setProgressListener(new AdPlayEventListener(this, adPosition, adCenter, mediaExtra));
        }

        // This reads the field, not the null-checked local, so renderAd requires adCenter to be
        // set. bindData calls it only in that case.
        adContentView = this.adCenter.getView();

        // A null view leaves adFrame empty, since it was cleared at the start.
        if (adContentView != null) {
            adFrame.addView(adContentView);
        }
    }
}

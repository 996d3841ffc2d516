package app.draw.comment;

import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.event.model.CodeFlagEvent;
import app.ui.support.DisplayUtils;

import ads.model.AdCenter;
import ads.model.AdManager;
import ads.model.AdRequest;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import solvevik.utils.SolveVikUtils;

import java.util.Map;

/**
 * Holds one ad page in the draw pager; the ad controller is kept across rebinds until release
 * clears it.
 */
public class DrawAdHolder extends BaseAdFragment {

    public FrameLayout adFrame;
    public DPDrawAdCommLayout commLayout;
    public DrawAdData adData;
    public int viewType;
    public AdRequest adParams;
    public DrawPagerAdapter.DrawListener clickListener;
    public int position;
    public DPWidgetDrawParams drawParams;

    public boolean loading;
    /** Set once this page's ad has started playing (AdPlayListener). */
    public boolean playStarted;
    public AdCenter adController;
    public View adContentView;
    public View adView;
    public ViewGroup parentGroup;

    public DrawAdHolder(int viewType, AdRequest adParams, DrawPagerAdapter.DrawListener l,
                        DPWidgetDrawParams drawParams) {
        this.viewType = viewType;
        this.adParams = adParams;
        this.clickListener = l;
        this.drawParams = drawParams;
    }

    // Detaches the ad's "EmptyView" from its parent.
    @Override
    public void onAdResume() {
        try {
            if (adController != null) {
                // Searched on every resume, so a rebuilt ad view is found; the parent is
                // remembered so onAdPause can restore the view.
                adView = findEmptyView(adContentView);
                if (adView != null) {
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        parentGroup = (ViewGroup) parent;
                    }
                    if (parentGroup != null && adView != null) {
                        parentGroup.removeView(adView);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    // Re-attaches the "EmptyView" to its previous parent.
    @Override
    public void onAdPause() {
        try {
            if (parentGroup != null && adView != null) {
                // addView throws if the view still has a parent, so removing first makes a
                // repeated pause harmless; the view returns as the last child.
                parentGroup.removeView(adView);
                parentGroup.addView(adView);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void showAdOn(Activity activity, AdCenter.AdEventListener listener) {
        if (adController != null) {
            adController.bindActivity(activity, listener);
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void initViews(Object entity, int position, View container) {
        DrawAdData dad = (DrawAdData) entity;
        this.position = position;
        this.adData = dad;

        adFrame = container.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = container.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    public void bindData(boolean isUseless, Object entity, int position, View container) {
        DrawAdData dad = (DrawAdData) entity;
        this.position = position;
        this.adData = dad;

        // Registered on every bind and removed only in release.
        EventBus.getInstance().register(subscriber);

        commLayout.setClickDrawListener(clickListener);
        commLayout.oOOOO(DrawFragment.getBottomMargin(viewType, drawParams.mBottomOffset));
        commLayout.oO0OOOO0();
        adFrame.setVisibility(View.VISIBLE);
        // Cleared first so that a rebind holds only one ad view.
        adFrame.removeAllViews();

        loading = false;
        // An existing controller is reused; a new one is created only when none exists, and a null
        // result leaves the frame empty.
        AdCenter vad = adController;
        if (vad != null) {
            setAdView(position, vad);
        } else {
            vad = AdManager.getInstance().createAd(adParams);
            if (vad == null) {
                return;
            }
            adController = vad;
            setAdView(position, vad);
        }
    }

    private void setAdView(int position, AdCenter vad) {
        Map<String, Object> extras = vad.getExtras();
        vad.setProgressListener(new AdPlayListener(this, position, vad, extras));
        adContentView = vad.getView();
        // A null view leaves the frame empty while the progress listener stays set.
        if (adContentView != null) {
            adFrame.addView(adContentView);
        }
    }

    @Override
    public void release() {
        EventBus bus = EventBus.getInstance();
        EventSubscriber sub = this.subscriber;
        try {
            bus.subscribers.remove(sub);
        } catch (Throwable ignored) {
        }
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        if (adController != null) {
            adController.play();
            adController = null;
        }

        if (commLayout != null) {
            commLayout.oOoOo0();
        }
    }

    // Hides the ad frame while the event's flag is set for this position.
    public EventSubscriber subscriber = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof CodeFlagEvent) {
                    CodeFlagEvent ev = (CodeFlagEvent) event;
                    if (position == ev.code) {
                        // INVISIBLE keeps the frame's layout space, unlike GONE.
                        adFrame.setVisibility(ev.flag ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    };

    /**
     * Depth-first search by simple class name; returns the first match in child order, or null for
     * a leaf or no match.
     */
    public final View findEmptyView(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); ++i) {
                View child = vg.getChildAt(i);
                String cls = child.getClass().getSimpleName();
                if ("EmptyView".equals(cls)) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clamps offset to between 0 and half the bottom bar height in px, then subtracts it from the
     * full height: with a 120 px bar, -5 gives 120 and 200 gives 60.
     */
    public static int calcBottomOffset(int offset) {
        DisplayUtils.init(SolveVikUtils.appContext);
        final int fullOffset = DisplayUtils.dpToPx(DisplayUtils.bottomBarHeight);
        if (offset < 0) {
            offset = 0;
        }
        DisplayUtils.init(SolveVikUtils.appContext);
        offset = Math.min(offset, DisplayUtils.dpToPx(DisplayUtils.bottomBarHeight / 2.f));
        return fullOffset - offset;
    }
}

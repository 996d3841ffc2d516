/*
 * A pull-to-refresh layout that shows a no-more-data toast when the user drags past a threshold at
 * either end of a feed of type 2. On down, onInterceptTouchEvent records the position. On up or
 * cancel, it compares the drag distance multiplied by the drag rate against the refresh or load
 * mid-height. The listener is cast to DrawFragment.DrawSlideListener to reach its fragment, so
 * only that implementation can be set without a ClassCastException. Every event still goes on to
 * the parent class's interception logic.
 */
package com.bytedance.sdk.dp.core.view.refresh;

import app.draw.comment.DrawFragment;
import app.draw.comment.DrawPresenter;
import app.number.anim.AdParam;
import app.ui.mvp.MvpPresenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.sdk.dp.R;

public class DPRefreshLayout2 extends DPRefreshLayout {

    /**
     * This interface has no methods. The layout acts only through the DrawSlideListener cast
     * below.
     */
    public interface SlideListener {

    }

    public SlideListener slideListener;

    public DPRefreshLayout2(Context context) {
        this(context, null);
    }

    public DPRefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True from a down until the next up or cancel, so an up that arrives with no recorded down
     * cannot trigger a toast.
     */
    public boolean touching = false;
    public float downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A positive value is a downward drag. For example, a down at 200 and an up at 500
                // give 300, and a drag rate of 0.5 turns that into 150 to compare against the
                // refresh mid-height.
                float moveY = ev.getY() - downY;
                if (moveY > 0) {
                    if (touching && (getDragRate() * moveY > getRefreshMidHeight())) {

                        if (slideListener != null) {
                            DrawFragment fragment = ((DrawFragment.DrawSlideListener) slideListener).this$0;
                            if (fragment.feedType == 2) {
                                AdParam adParam = fragment.adapter;
                                // Pulling down on the first item: nothing newer to show
                                if (adParam != null && adParam.getCount() > 0 && fragment.currentPosition == 0) {
                                    DrawFragment.showDrawToast(fragment,
                                            getContext().getString(R.string.ttdp_no_more_data_tip));
                                }
                            }
                        }

                    }
                } else if (moveY < 0) {
                    if (touching && (getDragRate() * -moveY > getLoadMidHeight())) {

                        if (slideListener != null) {
                            DrawFragment fragment = ((DrawFragment.DrawSlideListener) slideListener).this$0;
                            if (fragment.feedType == 2) {
                                AdParam adParam = fragment.adapter;
                                // The item is last when position plus one equals the adapter
                                // count, for example position 9 of 10.
                                boolean isLast = adParam != null && adParam.getCount() > 0
                                        && fragment.currentPosition + 1 == fragment.adapter.getCount();
                                MvpPresenter presenter = fragment.presenter;
                                // Pulling up on the last item when no more data can be loaded
                                if (presenter != null && !((DrawPresenter) presenter).hasMore && isLast) {
                                    DrawFragment.showDrawToast(fragment,
                                            getContext().getString(R.string.ttdp_no_more_data_tip));
                                }
                            }
                        }
                    }
                }
                // Cleared after every up or cancel, whether or not a toast was shown.
                touching = false;
                break;
        }

        // The toast check never consumes the event, so the parent class decides interception
        // alone.
        return super.onInterceptTouchEvent(ev);
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }
}

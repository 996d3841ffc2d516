/*
 * A list that keeps track of one playing live card item. When scrolling settles,
 * onScrollStateChanged picks the first visible item that has a live card frame and is at least 80%
 * visible, stops the previous item and starts the new one. While scrolling, onScrolled stops the
 * current item once it falls below that threshold. Play state is shown by toggling the visibility
 * of the frame's first child through LiveServiceBridge.delegate, and currentPosition (-1 for none)
 * links these methods.
 */
package com.bytedance.sdk.dp.core.bulivecard;

import dp.widget.bridge.LiveServiceBridge;
import app.sdk.core.module.common.live.LiveWidgetFactory;
import lib.recycler.layout.LinearScenesLayoutManager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

public class LiveCardRecyclerView extends RecyclerView {

    public boolean init = true;

    public LiveCardRecyclerView(Context context) {
        super(context);
    }

    public LiveCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCardRecyclerView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adapter position of the item treated as playing, or -1 when there is none. Only playAt and
     * the scroll callbacks change it.
     */
    public int currentPosition = -1;


    /**
     * Shows or hides the live view at position. It does nothing for a negative position, for an
     * item that is not laid out, for an item without the live card frame, or when no delegate is
     * set. It never changes currentPosition.
     */
    public void setItemPlaying(int position, boolean playing) {

        if (position < 0) {
            return;
        }

        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        final View viewByPosition = layoutManager.findViewByPosition(position);
        if (viewByPosition == null) {
            return;
        }

        FrameLayout frame = viewByPosition.findViewById(R.id.ttdp_live_card_item_frame);
        if (frame == null) {
            return;
        }

        // Only the frame's first child is toggled. For an empty frame getChildAt returns null, and
        // that null is passed to the delegate.
        View childView = frame.getChildAt(0);
        LiveWidgetFactory delegate = LiveServiceBridge.delegate;
        if (delegate != null) {
            delegate.setViewVisible(childView, playing);
        }
    }

    /**
     * Does the same lookups as setItemPlaying with playing=true, and then records position as
     * currentPosition even when the delegate is null.
     */
    public void playAt(int position) {

        if (position < 0) {
            return;
        }

        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        final View viewByPosition = layoutManager.findViewByPosition(position);
        if (viewByPosition == null) {
            return;
        }

        FrameLayout frame =
                viewByPosition.findViewById(R.id.ttdp_live_card_item_frame);
        if (frame == null) {
            return;
        }

        View childView = frame.getChildAt(0);

        LiveWidgetFactory delegate = LiveServiceBridge.delegate;
        if (delegate != null) {
            delegate.setViewVisible(childView, true);
        }

        currentPosition = position;

    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        //滚动停止的时候需要判断一下焦点是否变化；
        if (state == SCROLL_STATE_IDLE) {
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager instanceof LinearScenesLayoutManager) {
                LinearScenesLayoutManager manager = (LinearScenesLayoutManager) layoutManager;
                // With a horizontal orientation the selection is left unchanged.
                if (manager.getOrientation() == LinearLayoutManager.VERTICAL) {
                    int start = manager.findFirstVisibleItemPosition();
                    int end = manager.findLastVisibleItemPosition();
                    int newPosition = -1;
                    EXIT:
                    for (int index = start; index <= end; index++) {
                        if (getLayoutManager() != null && getLayoutManager().findViewByPosition(index) != null
                                && ((FrameLayout) getLayoutManager().findViewByPosition(index).findViewById(R.id.ttdp_live_card_item_frame))
                                != null) {
                            if (isMostlyVisible(layoutManager.findViewByPosition(index))) {
                                newPosition = index;
                                break EXIT;
                            }
                        }
                    }
                    // If newPosition is -1, playAt returns early, so the old item is stopped and
                    // nothing plays. If currentPosition is -1, setItemPlaying ignores it.
                    if (currentPosition != newPosition) {
                        setItemPlaying(currentPosition, false);
                        playAt(newPosition);
                        // Needed for the -1 case, because playAt returns before it assigns
                        // currentPosition.
                        currentPosition = newPosition;
                    }
                }
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearScenesLayoutManager) {
            LinearScenesLayoutManager manager = (LinearScenesLayoutManager) layoutManager;
            if (manager.getOrientation() == LinearLayoutManager.VERTICAL) {
                // Nothing is playing, so there is nothing to stop.
                if (currentPosition < 0) {
                    return;
                }
                // A null view, meaning the item has scrolled away, counts as not visible.
                // setItemPlaying then finds no view and skips the toggle, but the selection is
                // still cleared.
                if (!isMostlyVisible(layoutManager.findViewByPosition(currentPosition))) {
                    setItemPlaying(currentPosition, false);
                    currentPosition = -1;
                }
            }
        }
    }


    /**
     * Compares the on-screen height from getGlobalVisibleRect with the view's full height. For
     * example, a 500 px item with 420 px visible gives 0.84, which passes the 0.8 threshold, while
     * 380 px visible gives 0.76, which fails.
     */
    public boolean isMostlyVisible(View view) {

        if (view == null) {
            return false;
        }
        int height = view.getHeight();
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);
        int viewHeight = viewRect.bottom - viewRect.top;
        final double viewLogArea = viewHeight * 1.0;
        double viewVisibleArea = viewLogArea / height;
        final double showPercentage = 0.8;
        return viewVisibleArea >= showPercentage;
    }

    public void setInit(boolean init) {
        this.init = init;
    }
}

/*
 * A ViewPager that catches any exception thrown while touch events are dispatched or handled, and
 * returns false so the event counts as unhandled. It can also stop its parent from intercepting
 * touches while the pager rests on the first page. When the pager sits exactly at page 0 with no
 * offset, it asks the parent to disallow interception if canSideslip is false.
 */
package com.bytedance.sdk.dp.core.bunews.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NewsViewPager extends ViewPager {

    public boolean canSideslip = true;

    public NewsViewPager(Context context) {
        super(context);
    }

    public NewsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * The new value takes effect on the next onPageScrolled call at page 0, not immediately.
     */
    public void setCanSideslip(boolean canSideslip) {
        this.canSideslip = canSideslip;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Only a fully settled first page triggers this. Other pages leave the parent's last
        // disallow request in place.
        if (position == 0 && positionOffset == 0 && positionOffsetPixels == 0) {
            if (getParent() != null) {
                // When canSideslip is true this passes false, which lets the parent intercept
                // touches again.
                getParent().requestDisallowInterceptTouchEvent(!canSideslip);
            }
        }
    }


}

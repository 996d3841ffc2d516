// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// A pager that would page vertically; a plain ViewPager here.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import java.util.List;
import java.util.ArrayList;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Page-change listeners, told in the order added. */
    public final List<OnPageChangeListener> o0Ooo0Oo = new ArrayList<>();
    private float minScrollDistance;

    {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                for (OnPageChangeListener l : new ArrayList<>(o0Ooo0Oo)) {
                    l.onPageScrolled(position, offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (OnPageChangeListener l : new ArrayList<>(o0Ooo0Oo)) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener l : new ArrayList<>(o0Ooo0Oo)) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setMinScrollDistance(float distance) {
        minScrollDistance = distance;
    }

    private int minFlingDistance;
    private int minFlingVelocity;

    public void setMinFlingDistance(int distance) {
        minFlingDistance = distance;
    }

    public void setMinFlingVelocity(int velocity) {
        minFlingVelocity = velocity;
    }

    /** Moves to a page. */
    public void OO0O(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }
}

// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The news channel tab strip; no tabs here.
package com.bytedance.sdk.dp.core.bunews.tab;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class NewsPagerSlidingTab extends HorizontalScrollView {
    public NewsPagerSlidingTab(Context context) {
        super(context);
    }

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab of the strip. */
    public static class OooOOO0_2 {
        public String title;

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /** A tab's key and its shown name. */
    public static class TabInfo extends OooOOO0_2 {
        public final String key;
        public final String name;

        public TabInfo(String key, String name) {
            this.key = key;
            this.name = name;
            this.title = name;
        }
    }

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        if (pageChangeListener != null && pager != null) {
            pager.addOnPageChangeListener(pageChangeListener);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        if (viewPager != null && listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    public void setIndicatorColor(int color) {
    }

    public void setIndicatorWidth(int width) {
    }

    public void setEnableIndicatorAnim(boolean enable) {
    }

    public void setRoundCornor(boolean round) {
    }
}

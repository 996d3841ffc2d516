package com.tz.gg.zz.swipeback;

/** The swipe-back layout's listener type, as the swipe-back screens implement it. */
public class SwipeBackLayout {

    /** Told how far a swipe has gone: the fraction of the anchor distance and of the screen width (1.0 = all the way). */
    public interface OnSwipeProgressListener {
        void onSwipeProgress(float fractionAnchor, float fractionScreen);
    }
}

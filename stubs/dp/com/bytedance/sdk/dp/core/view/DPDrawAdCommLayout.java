// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The ad bar of a draw item: a plain layout.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.widget.ImageView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawAdCommLayout extends FrameLayout {
    public DPDrawAdCommLayout(Context context) {
        super(context);
    }

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final ImageView musicImgView = new ImageView(getContext());
    private final DPCircleImage avatarView = new DPCircleImage(getContext());
    private boolean marqueeVisible = true;

    private Object clickDrawListener;

    /** The draw page's listener, kept for the ad bar's clicks. */
    public void setClickDrawListener(Object listener) {
        clickDrawListener = listener;
    }

    public ImageView getMusicImgView() {
        return musicImgView;
    }

    /** The ad's avatar. */
    public DPCircleImage getAvatarView() {
        return avatarView;
    }

    public void setMarqueeVisible(boolean visible) {
        marqueeVisible = visible;
    }

    /** Starts the bar's animations; the stand-in has none. */
    public void oO0OOOO0() {
    }

    /** Stops the bar's animations; the stand-in has none. */
    public void oOoOo0() {
    }

    /** Lifts the bar by the given bottom offset. */
    public void oOOOO(int bottomOffset) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottomOffset);
    }
}

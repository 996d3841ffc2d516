// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Settings of the video card widgets; the app reads the fields.
package com.bytedance.sdk.dp;

import android.app.Activity;

public final class DPWidgetVideoCardParams {
    /** Told the reason picked in the dislike popup. */
    public interface DislikeListener {
        void onSelected(String reason);
    }

    public String mScene;
    public IDPVideoCardListener mListener;
    public IDPAdListener mAdListener;
    public DislikeListener mDislikeListener;
    public Activity mActivity;
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;
    public int mCardHeight;
    public boolean mIsHideTitle;
    public float mReportTopPadding = 64;
    public String mVideoCardAdCodeId;
    public String mVideoCardInnerAdCodeId;
    public String mVideoCardInnerNativeAdCodeId;

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }
}

// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Settings of the single video card widget; the app reads the fields.
package com.bytedance.sdk.dp;

public final class DPWidgetVideoSingleCardParams {
    public String mScene;
    public IDPVideoSingleCardListener mListener;
    public IDPAdListener mAdListener;
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;
    public boolean mIsHideTitle;
    public boolean mIsHidePlay;
    public boolean mIsHideBottomInfo;
    public int mCoverWidth;
    public int mCoverHeight;
    public float mReportTopPadding = 64;
    public String mVideoCardInnerAdCodeId;
    public String mVideoCardInnerNativeAdCodeId;

    public static DPWidgetVideoSingleCardParams obtain() {
        return new DPWidgetVideoSingleCardParams();
    }
}

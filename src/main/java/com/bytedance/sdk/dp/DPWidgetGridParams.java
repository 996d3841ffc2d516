/*
 * Holds the settings for a video grid as public fields, built from a fresh obtain() instance
 * through chained setters that each assign one field and return the same object. The three ad code
 * ids are set only through deprecated setters. No argument is validated, and toString renders most
 * of the fields.
 */
package com.bytedance.sdk.dp;

/**
 * 视频 grid 参数
 */
public final class DPWidgetGridParams {

    public static final int CARD_NORMAL_STYLE = 1;
    /**
     * The card styles are the values 1 and 2. The default is 1, and cardStyle stores any int
     * unchecked.
     */
    public static final int CARD_STAGGERED_STYLE = 1 << 1;

    public String mGridAdCodeId;
    public String mDrawAdCodeId;
    public String mDrawNativeAdCodeId;
    public IDPGridListener mListener;
    public IDPAdListener mAdListener;
    public int mCardStyle = CARD_NORMAL_STYLE;
    /**
     * Only the deprecated reportTopPadding setter moves this value from 64.
     */
    public float mReportTopPadding = 64;
    public String mScene;

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    /**
     * @param gridAdCodeId 广告位 id
     * @return
     */
    @Deprecated
    public DPWidgetGridParams adGridCodeId(String gridAdCodeId) {
        this.mGridAdCodeId = gridAdCodeId;
        return this;
    }

    /**
     * @param drawAdCodeId 广告位 id
     * @return
     */
    @Deprecated
    public DPWidgetGridParams adDrawCodeId(String drawAdCodeId) {
        this.mDrawAdCodeId = drawAdCodeId;
        return this;
    }

    /**
     * @param nativeAdCodeId 广告位 id
     * @return
     */
    @Deprecated
    public DPWidgetGridParams nativeAdDrawCodeId(String nativeAdCodeId) {
        this.mDrawNativeAdCodeId = nativeAdCodeId;
        return this;
    }

    /**
     * @param listener 事件监听
     * @return
     */
    public DPWidgetGridParams listener(IDPGridListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetGridParams adListener(IDPAdListener listener) {
        this.mAdListener = listener;
        return this;
    }

    /**
     * There is no check, so a value such as 3 is stored even though it matches neither constant.
     */
    public DPWidgetGridParams cardStyle(int cardStyle) {
        mCardStyle = cardStyle;
        return this;
    }

    @Deprecated
    public DPWidgetGridParams reportTopPadding(float reportTopPadding) {
        this.mReportTopPadding = reportTopPadding;
        return this;
    }

    public DPWidgetGridParams scene(String scene) {
        this.mScene = scene;
        return this;
    }

    @Override
    public String toString() {
        // Leaves out mCardStyle and mReportTopPadding. String ids are quoted, so null prints as
        // 'null'.
        return "DPWidgetGridParams{" +
                "mGridAdCodeId='" + mGridAdCodeId + '\'' +
                ", mDrawAdCodeId='" + mDrawAdCodeId + '\'' +
                ", mDrawNativeAdCodeId='" + mDrawNativeAdCodeId + '\'' +
                ", mListener=" + mListener +
                ", mAdListener=" + mAdListener +
                ", mScene='" + mScene + '\'' +
                '}';
    }
}

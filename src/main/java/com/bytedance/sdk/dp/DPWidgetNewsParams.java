/*
 * Holds the settings for a news list widget as public fields. Callers start from obtain() and
 * chain setters, each of which assigns one field and returns the same instance. Eight ad code ids
 * can be set only through deprecated setters. The other setters cover listeners, detail-page
 * screen behaviour, refresh animation, preloading, channel, padding, the outside flag and scene.
 * Values are never validated, and fields left untouched keep the defaults declared here. toString
 * renders most of the state as a readable string.
 */
package com.bytedance.sdk.dp;

/**
 * 头条列表参数
 */
public final class DPWidgetNewsParams {
    /**
     * Each ad slot id stays null until its deprecated setter is called.
     */
    public String mNewsListAdCodeId;
    public String mNewsFirstAdCodeId;
    public String mNewsSecondAdCodeId;
    public String mVideoFirstAdCodeId;
    public String mVideoSecondAdCodeId;
    public String mRelatedAdCodeId;
    public String mNewsDrawAdCodeId;
    public String mNewsDrawNativeAdCodeId;
    /**
     * Stored through pushGroupId and not touched by any other setter.
     */
    public String mPushGroupId;

    public IDPAdListener mAdListener;
    public IDPNewsListener mListener;
    /**
     * The detail page keeps the screen on by default, while showing over the lock screen starts
     * off.
     */
    public boolean mAllowDetailScreenOn = true;
    public boolean mAllowDetailShowLock = false;
    public boolean mShowRefreshAnim = true;
    /**
     * Has no initializer, so it defaults to 0 until offscreenPageLimit is called.
     */
    public int mOffscreenPageLimit;
    /**
     * The channel defaults to the string "__all__". Calling channelCategory with null replaces it
     * with null.
     */
    public String mChannelCategory = "__all__";
    public int mPadding = 0;
    /**
     * False unless outside(true) is called.
     */
    public boolean mIsOutside = false;
    /**
     * Changed only by the deprecated reportTopPadding setter.
     */
    public float mReportTopPadding = 64;
    public String mScene;

    /**
     * Returns a new instance on each call, so separate callers never share configuration.
     */
    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    /**
     * @param adListener 广告事件监听
     * @return
     */
    public DPWidgetNewsParams adListener(IDPAdListener adListener) {
        mAdListener = adListener;
        return this;
    }

    @Deprecated
    public DPWidgetNewsParams adNewsFirstCodeId(String newsFirstAdCodeId) {
        this.mNewsFirstAdCodeId = newsFirstAdCodeId;
        return this;
    }

    @Deprecated
    public DPWidgetNewsParams adNewsSecondCodeId(String newsSecondAdCodeId) {
        this.mNewsSecondAdCodeId = newsSecondAdCodeId;
        return this;
    }

    @Deprecated
    public DPWidgetNewsParams adVideoFirstCodeId(String videoFirstAdCodeId) {
        this.mVideoFirstAdCodeId = videoFirstAdCodeId;
        return this;
    }

    @Deprecated
    public DPWidgetNewsParams adVideoSecondCodeId(String videoSecondAdCodeId) {
        this.mVideoSecondAdCodeId = videoSecondAdCodeId;
        return this;
    }

    @Deprecated
    public DPWidgetNewsParams adRelatedCodeId(String adCodeId) {
        this.mRelatedAdCodeId = adCodeId;
        return this;
    }

    @Deprecated
    public DPWidgetNewsParams adNewsDrawCodeId(String adDrawCodeId) {
        this.mNewsDrawAdCodeId = adDrawCodeId;
        return this;
    }

    @Deprecated
    public DPWidgetNewsParams adNewsDrawNativeCodeId(String adNewsDrawNativeCodeId) {
        this.mNewsDrawNativeAdCodeId = adNewsDrawNativeCodeId;
        return this;
    }

    @Deprecated
    public DPWidgetNewsParams adNewsListCodeId(String newsListCodeId) {
        this.mNewsListAdCodeId = newsListCodeId;
        return this;
    }

    public DPWidgetNewsParams pushGroupId(String pushGroupId) {
        this.mPushGroupId = pushGroupId;
        return this;
    }

    /**
     * @param listener 事件监听
     * @return
     */
    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * @param allowDetailScreenOn 是否允许详情页屏幕常亮
     * @return
     */
    public DPWidgetNewsParams allowDetailScreenOn(boolean allowDetailScreenOn) {
        this.mAllowDetailScreenOn = allowDetailScreenOn;
        return this;
    }

    /**
     * @param allowDetailShowLock 是否允许详情页锁屏显示,默认关闭
     * @return
     */
    public DPWidgetNewsParams allowDetailShowLock(boolean allowDetailShowLock) {
        this.mAllowDetailShowLock = allowDetailShowLock;
        return this;
    }


    /**
     * @param showRefreshAnim 是否需要展示刷新动画
     * @return
     */
    public DPWidgetNewsParams showRefreshAnim(boolean showRefreshAnim) {
        this.mShowRefreshAnim = showRefreshAnim;
        return this;
    }

    /**
     * @param offscreenPageLimit 预加载页数
     * @return
     */
    public DPWidgetNewsParams offscreenPageLimit(int offscreenPageLimit) {
        // Any int is stored, including negatives. The value is kept exactly as passed.
        this.mOffscreenPageLimit = offscreenPageLimit;
        return this;
    }

    public DPWidgetNewsParams channelCategory(String channelCategory) {
        this.mChannelCategory = channelCategory;
        return this;
    }

    /**
     * The padding is stored unchecked, and the default is 0.
     */
    public DPWidgetNewsParams padding(int padding) {
        this.mPadding = padding;
        return this;
    }

    /**
     * @param isOutside 是否外部调用
     * @return
     */
    public DPWidgetNewsParams outside(boolean isOutside) {
        this.mIsOutside = isOutside;
        return this;
    }

    @Deprecated
    public DPWidgetNewsParams reportTopPadding(float reportTopPadding) {
        this.mReportTopPadding = reportTopPadding;
        return this;
    }

    public DPWidgetNewsParams scene(String scene) {
        this.mScene = scene;
        return this;
    }

    @Override
    public String toString() {
        // Omits mIsOutside and mReportTopPadding. String fields are quoted, so an unset id prints
        // as 'null', and the listeners print through their own toString.
        return "DPWidgetNewsParams{" +
                "mNewsListAdCodeId='" + mNewsListAdCodeId + '\'' +
                ", mNewsFirstAdCodeId='" + mNewsFirstAdCodeId + '\'' +
                ", mNewsSecondAdCodeId='" + mNewsSecondAdCodeId + '\'' +
                ", mVideoFirstAdCodeId='" + mVideoFirstAdCodeId + '\'' +
                ", mVideoSecondAdCodeId='" + mVideoSecondAdCodeId + '\'' +
                ", mRelatedAdCodeId='" + mRelatedAdCodeId + '\'' +
                ", mNewsDrawAdCodeId='" + mNewsDrawAdCodeId + '\'' +
                ", mNewsDrawNativeAdCodeId='" + mNewsDrawNativeAdCodeId + '\'' +
                ", mPushGroupId='" + mPushGroupId + '\'' +
                ", mAllowDetailScreenOn=" + mAllowDetailScreenOn +
                ", mAllowDetailShowLock=" + mAllowDetailShowLock +
                ", mShowRefreshAnim=" + mShowRefreshAnim +
                ", mOffscreenPageLimit=" + mOffscreenPageLimit +
                ", mChannelCategory='" + mChannelCategory + '\'' +
                ", mPadding=" + mPadding +
                ", mScene='" + mScene + '\'' +
                ", mListener=" + mListener +
                ", mAdListener=" + mAdListener +
                '}';
    }
}

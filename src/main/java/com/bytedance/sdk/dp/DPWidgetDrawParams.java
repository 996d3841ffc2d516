/*
 * Holds the settings for a short-video Draw page as public fields. Callers take a fresh instance
 * from obtain() and chain the setters in any order. Each setter assigns one field and returns the
 * same instance, so a later call to the same setter replaces the earlier value. No setter checks
 * its argument: nulls, negatives and unknown flag values are stored as given. Fields whose setters
 * are never called keep the defaults declared below, and toString renders part of the state as a
 * readable string.
 */
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * 短视频 Draw 页面参数
 */
public final class DPWidgetDrawParams {

    /**
     * The content types are separate bits, so a combined value can hold both of them.
     */
    public static final int DRAW_CONTENT_TYPE_ONLY_VIDEO = 1;
    public static final int DRAW_CONTENT_TYPE_ONLY_LIVE = 1 << 1;
    /**
     * ALL is the OR of both bits: 1 | 2 = 3, and a bitwise AND with either flag is non-zero.
     */
    public static final int DRAW_CONTENT_TYPE_ALL = DRAW_CONTENT_TYPE_ONLY_VIDEO | DRAW_CONTENT_TYPE_ONLY_LIVE;

    /**
     * The progress bar styles use the values 1 and 2.
     */
    public static final int PROGRESS_BAR_STYLE_LIGHT = 1;
    public static final int PROGRESS_BAR_STYLE_DARK = 1 << 1;

    public String mLiveAdCodeId;
    public String mAdCodeId;
    public int mAdOffset;
    public IDPAdListener mAdListener;
    public View.OnClickListener mCloseListener;
    public int mBottomOffset;
    public IDPDrawListener mListener;
    public String mLiveNativeAdCodeId;
    public String mNativeAdCodeId;
    /**
     * Both search-layout margins start at -1 instead of 0. Because the setters store any int, an
     * explicit 0 stays distinguishable from an untouched margin.
     */
    public int mSearchLayoutTopMargin = -1;
    public int mSearchLayoutLeftMargin = -1;
    /**
     * The default is 3, so both videos and live content are included until drawContentType narrows
     * it.
     */
    public int mDrawContentType = DRAW_CONTENT_TYPE_ALL;
    public boolean mIsHideClose = false;
    public boolean mIsShowGuide = true;
    public int mProgressBarStyle = PROGRESS_BAR_STYLE_LIGHT;
    /**
     * Only the deprecated reportTopPadding setter changes this value from 64.
     */
    public float mReportTopPadding = 64;
    public String mScene;

    /**
     * Every call builds a new instance, so two widgets configured from separate obtain() calls
     * never share field values.
     */
    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /**
     * @param adCodeId 广告位 id
     * @return
     */
    @Deprecated
    public DPWidgetDrawParams adCodeId(String adCodeId) {
        mAdCodeId = adCodeId;
        return this;
    }

    /**
     * @param nativeAdCodeId 广告位 id
     * @return
     */
    @Deprecated
    public DPWidgetDrawParams nativeAdCodeId(String nativeAdCodeId) {
        mNativeAdCodeId = nativeAdCodeId;
        return this;
    }

    /**
     * @param liveAdCodeId 广告位 id
     * @return
     */
    public DPWidgetDrawParams liveAdCodeId(String liveAdCodeId) {
        mLiveAdCodeId = liveAdCodeId;
        return this;
    }

    /**
     * @param liveNativeAdCodeId 直播原生广告位 id
     * @return
     */
    public DPWidgetDrawParams liveNativeAdCodeId(String liveNativeAdCodeId) {
        mLiveNativeAdCodeId = liveNativeAdCodeId;
        return this;
    }

    /**
     * @param listener 事件监听
     * @return
     */
    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * @param adOffset  插入广告开始序号
     * @return
     */
    public DPWidgetDrawParams adOffset(int adOffset) {
        this.mAdOffset = adOffset;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener listener) {
        this.mAdListener = listener;
        return this;
    }

    /**
     * Sets both fields in one call, so passing a null listener clears any listener stored by an
     * earlier call, even when hideClose is false.
     */
    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener closeListener) {
        this.mIsHideClose = hideClose;
        this.mCloseListener = closeListener;
        return this;
    }

    public DPWidgetDrawParams bottomOffset(int bottomOffset) {
        this.mBottomOffset = bottomOffset;
        return this;
    }

    public DPWidgetDrawParams searchLayoutTopMargin(int searchLayoutTopMargin) {
        this.mSearchLayoutTopMargin = searchLayoutTopMargin;
        return this;
    }

    public DPWidgetDrawParams searchLayoutLeftMargin(int searchLayoutLeftMargin) {
        this.mSearchLayoutLeftMargin = searchLayoutLeftMargin;
        return this;
    }

    /**
     * @param drawContentType {@link #DRAW_CONTENT_TYPE_ONLY_VIDEO}、{@link #DRAW_CONTENT_TYPE_ONLY_LIVE}、{@link #DRAW_CONTENT_TYPE_ALL}
     * @return
     */
    public DPWidgetDrawParams drawContentType(int drawContentType) {
        // The value is not checked against the flags. For example, 4 is stored as is and matches
        // neither bit.
        this.mDrawContentType = drawContentType;
        return this;
    }

    /**
     * @param showGuide 是否展示引导
     * @return
     */
    public DPWidgetDrawParams showGuide(boolean showGuide) {
        this.mIsShowGuide = showGuide;
        return this;
    }

    /**
     * @param progressBarStyle {@link #PROGRESS_BAR_STYLE_LIGHT}、{@link #PROGRESS_BAR_STYLE_DARK}
     * @return
     */
    public DPWidgetDrawParams progressBarStyle(int progressBarStyle) {
        // Any int is kept, including values other than 1 and 2.
        this.mProgressBarStyle = progressBarStyle;
        return this;
    }

    @Deprecated
    public DPWidgetDrawParams reportTopPadding(float reportTopPadding) {
        this.mReportTopPadding = reportTopPadding;
        return this;
    }

    public DPWidgetDrawParams scene(String scene) {
        this.mScene = scene;
        return this;
    }

    @Override
    public String toString() {
        // Omits the live ad ids, bottom offset, search margins and report padding, and labels
        // mDrawContentType as mContentType. String fields are quoted, so an unset id prints as
        // 'null'.
        return "DPWidgetDrawParams{" +
                "mAdOffset=" + mAdOffset +
                ", mAdCodeId='" + mAdCodeId + '\'' +
                ", mNativeAdCodeId='" + mNativeAdCodeId + '\'' +
                ", mIsHideClose=" + mIsHideClose +
                ", mIsShowGuide=" + mIsShowGuide +
                ", mCloseListener=" + mCloseListener +
                ", mListener=" + mListener +
                ", mAdListener=" + mAdListener +
                ", mScene='" + mScene + '\'' +
                ", mProgressBarStyle=" + mProgressBarStyle +
                ", mContentType = " + mDrawContentType +
                '}';
    }
}

/*
 * Collects a banner widget's settings in public fields, each set by a chainable method that
 * returns this same object, starting from obtain(). Sizes, colors, text sizes, margins and title
 * position start at the constants below; scene, listeners and typefaces start null.
 */
package com.bytedance.sdk.dp;

import android.graphics.Typeface;

/**
 * 横幅组件接入参数
 */
@SuppressWarnings("unused")
public class DPWidgetBannerParams {

    /**
     * Returns a new instance on each call, so field values set on one banner's params don't appear
     * on another's.
     */
    public static DPWidgetBannerParams obtain() {
        return new DPWidgetBannerParams();
    }

    /**
     * 场景
     */
    public String mScene;

    public DPWidgetBannerParams scene(String scene) {
        this.mScene = scene;
        return this;
    }

    /**
     * 广告监听器
     */
    public IDPAdListener mAdListener;

    /**
     * Listeners are stored as given, and passing null clears a previous one.
     */
    public DPWidgetBannerParams adListener(IDPAdListener listener) {
        this.mAdListener = listener;
        return this;
    }

    /**
     * 横幅监听器
     */
    public IDPBannerListener mListener;

    public DPWidgetBannerParams listener(IDPBannerListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 宽，默认 -1
     */
    public float mWidth = -1F;

    /**
     * No check is made, so the -1 default stays until replaced, and any value, including a
     * negative one, is stored as given.
     */
    public DPWidgetBannerParams width(float width) {
        this.mWidth = width;
        return this;
    }

    /**
     * 高，默认 -1
     */
    public float mHeight = -1F;

    public DPWidgetBannerParams height(float height) {
        this.mHeight = height;
        return this;
    }

    /**
     * 四个角圆角半径信息，左上、右上、右下、左下，默认均为 4
     */
    public static final float[] DEFAULT_RADIUS = new float[]{4F, 4F, 4F, 4F, 4F, 4F, 4F, 4F};

    /**
     * Starts as the DEFAULT_RADIUS array itself, not a copy, so writing into its elements changes
     * the default for every instance still holding it; replace the array through radius() instead.
     */
    public float[] mRadius = DEFAULT_RADIUS;

    /**
     * Keeps the caller's array without copying it or checking its length; the defaults use eight
     * values, read as two per corner in the order top-left, top-right, bottom-right, bottom-left.
     */
    public DPWidgetBannerParams radius(float[] radius) {
        this.mRadius = radius;
        return this;
    }

    /**
     * 组件相对位置
     */
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;

    /**
     * Starts at DPComponentPosition.NULL, which is an enum constant rather than a Java null.
     */
    public DPWidgetBannerParams componentPosition(DPComponentPosition componentPosition) {
        this.mComponentPosition = componentPosition;
        return this;
    }

    /**
     * 设置标题字体颜色，默认 0xFFFFFFFF
     */
    public static final int DEFAULT_TITLE_TEXT_COLOR = 0xFFFFFFFF;

    /**
     * A packed ARGB color int, as Android uses; titleTextColor() stores any int unchecked.
     */
    public int mTitleTextColor = DEFAULT_TITLE_TEXT_COLOR;

    public DPWidgetBannerParams titleTextColor(int titleTextColor) {
        this.mTitleTextColor = titleTextColor;
        return this;
    }

    /**
     * 设置标题字体大小，默认 14
     */
    public static final float DEFAULT_TITLE_TEXT_SIZE = 14F;

    public float mTitleTextSize = DEFAULT_TITLE_TEXT_SIZE;

    public DPWidgetBannerParams titleTextSize(float titleTextSize) {
        this.mTitleTextSize = titleTextSize;
        return this;
    }

    /**
     * 是否显示 Up 文字
     */
    public boolean mShowUp = true;

    /**
     * Defaults to true; the Up text color, size and typeface settings stay stored even when this
     * is false.
     */
    public DPWidgetBannerParams showUp(boolean showUp) {
        this.mShowUp = showUp;
        return this;
    }

    /**
     * Up 文字颜色，默认 #80FFFFFF
     */
    public static final int DEFAULT_UP_TEXT_COLOR = 0x80FFFFFF;

    public int mUpTextColor = DEFAULT_UP_TEXT_COLOR;

    public DPWidgetBannerParams upTextColor(int upTextColor) {
        this.mUpTextColor = upTextColor;
        return this;
    }


    /**
     * Up 文字大小，默认 12
     */
    public static final float DEFAULT_UP_TEXT_SIZE = 12F;

    public float mUpTextSize = DEFAULT_UP_TEXT_SIZE;

    public DPWidgetBannerParams upTextSize(float upTextSize) {
        this.mUpTextSize = upTextSize;
        return this;
    }

    /**
     * 标题相对位置项，默认在底部
     */
    public static final int TOP_TITLE = 1;
    /**
     * Only TOP_TITLE and BOTTOM_TITLE are defined, and titleGravity() accepts any int without
     * checking it against them.
     */
    public static final int BOTTOM_TITLE = 2;

    public int mTitleGravity = BOTTOM_TITLE;

    public DPWidgetBannerParams titleGravity(int titleGravity) {
        this.mTitleGravity = titleGravity;
        return this;
    }

    /**
     * 标题文字左边距，默认 12
     */
    public static final int DEFAULT_LEFT_MARGIN = 12;

    public int mTitleLeftMargin = DEFAULT_LEFT_MARGIN;

    /**
     * Margins are plain ints with no unit fixed here; each defaults to 12 and is stored unchecked.
     */
    public DPWidgetBannerParams titleLeftMargin(int leftMargin) {
        this.mTitleLeftMargin = leftMargin;
        return this;
    }

    /**
     * 标题文字右边距，默认 12
     */
    public static final int DEFAULT_RIGHT_MARGIN = 12;

    public int mTitleRightMargin = DEFAULT_RIGHT_MARGIN;

    public DPWidgetBannerParams titleRightMargin(int rightMargin) {
        this.mTitleRightMargin = rightMargin;
        return this;
    }

    /**
     * 标题字体
     */
    public Typeface mTitleTypeface;

    /**
     * Both typefaces stay null unless set.
     */
    public DPWidgetBannerParams titleTypeface(Typeface titleTypeface) {
        this.mTitleTypeface = titleTypeface;
        return this;
    }

    /**
     * Up 文字字体
     */
    public Typeface mUpTypeface;

    public DPWidgetBannerParams upTypeface(Typeface upTypeface) {
        this.mUpTypeface = upTypeface;
        return this;
    }
}

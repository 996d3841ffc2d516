/*
 * Holds the appearance and behaviour settings for an in-app push component: corner radii, colours,
 * text sizes and typefaces, the watch-count line, display duration, position, article level and
 * two listeners. Every field starts from a public default constant or an inline value. Callers
 * then override fields through chained setters that assign and return the same instance. The
 * setters store their arguments without checks or copies, so arrays and typefaces are kept by
 * reference.
 */
package com.bytedance.sdk.dp;

import android.graphics.Typeface;

public class DPWidgetInnerPushParams {

    /**
     * Eight entries, with every value 4. This is the length that Android corner-radii arrays such
     * as GradientDrawable.setCornerRadii take, one x and one y radius per corner.
     */
    public static final float[] DEFAULT_BACKGROUND_RADIUS = {4, 4, 4, 4, 4, 4, 4, 4};
    public static final float[] DEFAULT_IMAGE_RADIUS = {4, 4, 4, 4, 4, 4, 4, 4};
    /**
     * The colours are ARGB ints whose top byte 0xff makes them fully opaque.
     */
    public static final int DEFAULT_TITLE_TEXT_COLOR = 0xff222222;
    public static final float DEFAULT_TITLE_TEXT_SIZE = 16;
    public static final int DEFAULT_WATCH_TEXT_COLOR = 0xff222222;
    public static final float DEFAULT_WATCH_TEXT_SIZE = 12;
    public static final int DEFAULT_BACKGROUND_COLOR = 0xfff5f5f5;
    /**
     * 5 * 1000 = 5000. mShowDuration widens it to long.
     */
    public static final int DEFAULT_SHOW_DURATION = 5 * 1000;

    /**
     * Both typefaces stay null until their setters are called.
     */
    public Typeface mTitleTypeface;
    public Typeface mWatchTypeface;

    /**
     * Starts as the same array object as DEFAULT_BACKGROUND_RADIUS rather than a copy, so an
     * element written through either reference is seen through both. The same holds for
     * mImageRadius and DEFAULT_IMAGE_RADIUS.
     */
    public float[] mBackgroundRadius = DEFAULT_BACKGROUND_RADIUS;
    public float[] mImageRadius = DEFAULT_IMAGE_RADIUS;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;

    public int mTitleTextColor = DEFAULT_TITLE_TEXT_COLOR;
    public float mTitleTextSize = DEFAULT_TITLE_TEXT_SIZE;

    /**
     * The watch line is on by default. Its colour, size and typeface are stored whether or not it
     * is shown.
     */
    public boolean mShowWatch = true;
    public int mWatchTextColor = DEFAULT_WATCH_TEXT_COLOR;
    public float mWatchTextSize = DEFAULT_WATCH_TEXT_SIZE;

    public int mBackgroundColor = DEFAULT_BACKGROUND_COLOR;
    public long mShowDuration = DEFAULT_SHOW_DURATION;

    /**
     * The default is the constant named NULL in DPComponentPosition, not a null reference. Calling
     * componentPosition(null) does store a real null.
     */
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;

    public IDPInnerPushListener mListener;
    public IDPAdListener mAdListener;

    public String mScene;

    public static DPWidgetInnerPushParams obtain() {
        return new DPWidgetInnerPushParams();
    }

    /**
     * @param scene 场景值
     * @return
     */
    public DPWidgetInnerPushParams scene(String scene) {
        mScene = scene;
        return this;
    }

    /**
     * @param listener 状态回调
     * @return
     */
    public DPWidgetInnerPushParams listener(IDPInnerPushListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * @param listener 广告回调
     * @return
     */
    public DPWidgetInnerPushParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }

    /**
     * 背景圆角
     *
     * {@link #DEFAULT_BACKGROUND_RADIUS}
     *
     * @param backgroundRadius 背景圆角
     * @return
     */
    public DPWidgetInnerPushParams backgroundRadius(float[] backgroundRadius) {
        // Keeps the caller's array itself without checking its length, so later changes the caller
        // makes to that array are visible here.
        mBackgroundRadius = backgroundRadius;
        return this;
    }

    /**
     * 图片圆角
     *
     * {@link #DEFAULT_IMAGE_RADIUS}
     *
     * @param imageRadius 图片圆角
     * @return
     */
    public DPWidgetInnerPushParams imageRadius(float[] imageRadius) {
        mImageRadius = imageRadius;
        return this;
    }

    /**
     * @param articleLevel 文章层级
     * @return
     */
    public DPWidgetInnerPushParams articleLevel(DPArticleLevel articleLevel) {
        mArticleLevel = articleLevel;
        return this;
    }

    /**
     * @param titleTextColor 标题字体颜色
     * @return
     */
    public DPWidgetInnerPushParams titleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
        return this;
    }

    /**
     * @param titleTypeface 标题字体
     * @return
     */
    public DPWidgetInnerPushParams titleTypeface(Typeface titleTypeface) {
        mTitleTypeface = titleTypeface;
        return this;
    }

    /**
     * @param titleTextSize 标题字体大小
     * @return
     */
    public DPWidgetInnerPushParams titleTextSize(float titleTextSize) {
        mTitleTextSize = titleTextSize;
        return this;
    }

    /**
     * @param showWatch 是否展示阅读数
     * @return
     */
    public DPWidgetInnerPushParams showWatch(boolean showWatch) {
        mShowWatch = showWatch;
        return this;
    }

    /**
     * @param watchTextColor 阅读数字体颜色
     * @return
     */
    public DPWidgetInnerPushParams watchTextColor(int watchTextColor) {
        mWatchTextColor = watchTextColor;
        return this;
    }

    /**
     * @param watchTypeface 阅读数字体
     * @return
     */
    public DPWidgetInnerPushParams watchTypeface(Typeface watchTypeface) {
        mWatchTypeface = watchTypeface;
        return this;
    }

    /**
     * @param watchTextSize 阅读数字体大小
     * @return
     */
    public DPWidgetInnerPushParams watchTextSize(float watchTextSize) {
        mWatchTextSize = watchTextSize;
        return this;
    }

    /**
     * @param backgroundColor 背景颜色
     * @return
     */
    public DPWidgetInnerPushParams backgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        return this;
    }

    /**
     *
     * {@link #DEFAULT_SHOW_DURATION}
     *
     * @param showDuration 展示时长
     * @return
     */
    public DPWidgetInnerPushParams showDuration(long showDuration) {
        // Accepts any long, including zero or negative values.
        mShowDuration = showDuration;
        return this;
    }

    /**
     * @param componentPosition 组件位置
     * @return
     */
    public DPWidgetInnerPushParams componentPosition(DPComponentPosition componentPosition) {
        // Replaces the default position, with null accepted.
        mComponentPosition = componentPosition;
        return this;
    }
}

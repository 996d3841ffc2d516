/*
 * Collects a bubble widget's settings: scene, listeners, background, corner radii, title text and
 * its style, position and an optional icon. Each is stored by a chainable method on one instance
 * made by obtain(). Fields that are never set keep the constants below, while the text, typeface,
 * icon and listeners start null.
 */
package com.bytedance.sdk.dp;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * 气泡组件接入参数
 */
@SuppressWarnings("unused")
public class DPWidgetBubbleParams {

    /**
     * Returns a new instance per call; its fields hold the defaults below until a chained setter
     * replaces them.
     */
    public static DPWidgetBubbleParams obtain() {
        return new DPWidgetBubbleParams();
    }

    /**
     * 场景
     */
    public String mScene;

    public DPWidgetBubbleParams scene(String scene) {
        this.mScene = scene;
        return this;
    }

    /**
     * 广告监听器
     */
    public IDPAdListener mAdListener;

    public DPWidgetBubbleParams adListener(IDPAdListener listener) {
        this.mAdListener = listener;
        return this;
    }

    /**
     * 气泡监听器
     */
    public IDPBubbleListener mListener;

    public DPWidgetBubbleParams listener(IDPBubbleListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 背景颜色
     */
    public static final int DEFAULT_BACKGROUND_COLOR = 0x99F5F5F5;

    /**
     * A packed ARGB int, as Android colors are; backgroundColor() stores any int unchecked.
     */
    public int mBackgroundColor = DEFAULT_BACKGROUND_COLOR;

    public DPWidgetBubbleParams backgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        return this;
    }

    /**
     * 四个角圆角半径信息，左上、右上、右下、左下
     */
    public static final float[] DEFAULT_RADIUS = new float[]{8, 8, 0, 0, 0, 0, 8, 8};

    /**
     * Shares the DEFAULT_RADIUS array object. Read as x/y pairs in top-left, top-right,
     * bottom-right, bottom-left order, {8,8,0,0,0,0,8,8} rounds only the two left corners, by 8.
     * Don't write into its elements, as every instance holding it would change.
     */
    public float[] mRadius = DEFAULT_RADIUS;

    /**
     * Stores the caller's array as is, with no copy and no length check.
     */
    public DPWidgetBubbleParams radius(float[] radius) {
        this.mRadius = radius;
        return this;
    }

    /**
     * 气泡文字
     */
    public String mTitleText;

    /**
     * mTitleText has no default and stays null until this is called.
     */
    public DPWidgetBubbleParams titleText(String text) {
        this.mTitleText = text;
        return this;
    }

    /**
     * 气泡文字字体颜色
     */
    public static final int DEFAULT_TITLE_TEXT_COLOR = 0xFF222222;

    public int mTitleTextColor = DEFAULT_TITLE_TEXT_COLOR;

    public DPWidgetBubbleParams titleTextColor(int color) {
        this.mTitleTextColor = color;
        return this;
    }

    /**
     * 气泡文字字体大小
     */

    public static final float DEFAULT_TITLE_TEXT_SIZE = 14F;

    public float mTitleTextSize = DEFAULT_TITLE_TEXT_SIZE;

    public DPWidgetBubbleParams titleTextSize(float size) {
        this.mTitleTextSize = size;
        return this;
    }

    /**
     * 组件相对位置
     */
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;

    public DPWidgetBubbleParams componentPosition(DPComponentPosition componentPosition) {
        this.mComponentPosition = componentPosition;
        return this;
    }

    /**
     * 气泡文字字体
     */
    public Typeface mTitleTypeface;

    public DPWidgetBubbleParams titleTypeface(Typeface typeface) {
        this.mTitleTypeface = typeface;
        return this;
    }

    /**
     * 气泡图标
     */
    public Drawable mIconDrawable;

    public DPWidgetBubbleParams iconDrawable(Drawable drawable) {
        this.mIconDrawable = drawable;
        return this;
    }

    /**
     * 气泡图标高度，默认 16
     */
    public static final int DEFAULT_ICON_HEIGHT = 16;

    public int mIconHeight = DEFAULT_ICON_HEIGHT;

    /**
     * Icon width and height are separate ints with no unit fixed here, both 16 by default; neither
     * setter checks the value.
     */
    public DPWidgetBubbleParams iconHeight(int height) {
        this.mIconHeight = height;
        return this;
    }

    /**
     * 气泡图标宽度，默认 16
     */
    public static final int DEFAULT_ICON_WIDTH = 16;

    public int mIconWidth = DEFAULT_ICON_WIDTH;

    public DPWidgetBubbleParams iconWidth(int width) {
        this.mIconWidth = width;
        return this;
    }

    /**
     * 气泡图标是否显示
     */
    public boolean mShowIcon = true;

    /**
     * Turning the icon off leaves mIconDrawable and the size fields untouched.
     */
    public DPWidgetBubbleParams showIcon(boolean showIcon) {
        this.mShowIcon = showIcon;
        return this;
    }
}

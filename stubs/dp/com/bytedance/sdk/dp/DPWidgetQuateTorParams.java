// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Settings of the text-chain (quate-tor) widget; the app reads the fields.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class DPWidgetQuateTorParams {
    public String mScene;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;
    public long mAnimationDuration = 500;
    public long mShowDuration = 3000;
    public int mBackgroundColor = Color.WHITE;
    public boolean mShowIcon = true;
    public Drawable mIconDrawable;
    public int mIconWidth = 16;
    public int mIconHeight = 16;
    public float mTitleTextSize = 14;
    public int mTitleTextColor = Color.BLACK;
    public Typeface mTitleTypeface;
    public boolean mShowWatch = true;
    public float mWatchTextSize = 12;
    public int mWatchTextColor = Color.GRAY;
    public Typeface mWatchTypeface;

    public static DPWidgetQuateTorParams obtain() {
        return new DPWidgetQuateTorParams();
    }
}

/*
 * Holds live card settings as public fields, set through chained setters on a fresh obtain()
 * instance. Each setter assigns one field unchecked and returns the same object. The refresh
 * animation defaults to on and padding to 0.
 */
package com.bytedance.sdk.dp;

public class DPWidgetLiveCardParams {

    public IDPLiveCardListener mListener;
    public IDPAdListener mAdListener;
    public boolean mShowRefreshAnim = true;
    public String mLiveCardCodeId;
    public int mPadding = 0;
    public String mScene;

    public static DPWidgetLiveCardParams obtain() {
        return new DPWidgetLiveCardParams();
    }

    public DPWidgetLiveCardParams listener(IDPLiveCardListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetLiveCardParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }

    public DPWidgetLiveCardParams showRefreshAnim(boolean showRefreshAnim) {
        mShowRefreshAnim = showRefreshAnim;
        return this;
    }

    /**
     * The id is stored as given; null or empty is not rejected.
     */
    public DPWidgetLiveCardParams liveCardCodeId(String liveCardCodeId) {
        mLiveCardCodeId = liveCardCodeId;
        return this;
    }

    public DPWidgetLiveCardParams padding(int padding) {
        mPadding = padding;
        return this;
    }

    public DPWidgetLiveCardParams scene(String scene) {
        mScene = scene;
        return this;
    }
}

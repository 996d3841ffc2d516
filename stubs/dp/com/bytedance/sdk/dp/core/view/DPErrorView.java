// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The error layer of a feed; the stand-in shows nothing in it.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPErrorView extends FrameLayout {
    public DPErrorView(Context context) {
        super(context);
    }

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides the (empty) error layer. */
    public void setErrorVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The same as setErrorVisible, under the short name some callers use. */
    public void oOOOO(boolean visible) {
        setErrorVisible(visible);
    }

    public void setRetryListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    /** The retry button's background; the stand-in has no button. */
    public void setBtnBackground(int resId) {
    }

    private android.widget.TextView tip;

    private android.widget.TextView tip() {
        if (tip == null) {
            tip = new android.widget.TextView(getContext());
            addView(tip);
        }
        return tip;
    }

    /** The text the error layer shows. */
    public void setTipText(String text) {
        tip().setText(text);
    }

    public void setTipColor(int color) {
        tip().setTextColor(color);
    }

    /** The retry button's text colour; the stand-in has no button. */
    public void setBtnTvColor(int color) {
    }
}

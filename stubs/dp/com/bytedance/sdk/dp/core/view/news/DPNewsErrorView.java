// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The error layer of the news feed; the stand-in shows only its tip text.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DPNewsErrorView extends FrameLayout {
    public DPNewsErrorView(Context context) {
        super(context);
    }

    public DPNewsErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean noDataMode;

    public void setErrorVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setNoDataMode(boolean noData) {
        noDataMode = noData;
    }

    /** Shows the tip text in the layer. */
    public void setTipText(String text) {
        if (tipView == null) {
            tipView = new TextView(getContext());
            addView(tipView);
        }
        tipView.setText(text);
    }

    private TextView tipView;

    public void setRetryListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}

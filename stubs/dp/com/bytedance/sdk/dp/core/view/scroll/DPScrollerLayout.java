// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// A nested-scrolling layout: a plain vertical layout here.
package com.bytedance.sdk.dp.core.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DPScrollerLayout extends LinearLayout {
    public DPScrollerLayout(Context context) {
        super(context);
    }

    public DPScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls back to the top. */
    public void ooOO0() {
        scrollTo(0, 0);
    }
}

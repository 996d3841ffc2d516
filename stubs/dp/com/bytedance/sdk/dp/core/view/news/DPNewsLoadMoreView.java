// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The news feed's load-more footer; empty here.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPNewsLoadMoreView extends FrameLayout {
    public DPNewsLoadMoreView(Context context) {
        super(context);
    }

    public DPNewsLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

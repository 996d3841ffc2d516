// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// A loading layer; empty here.
package com.bytedance.sdk.dp.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDmtLoadingLayout extends FrameLayout {
    public DPDmtLoadingLayout(Context context) {
        super(context);
    }

    public DPDmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

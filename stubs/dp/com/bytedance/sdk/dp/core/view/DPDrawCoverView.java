// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The cover of a draw item: a plain layout.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPDrawCoverView extends ImageView {
    public DPDrawCoverView(Context context) {
        super(context);
    }

    public DPDrawCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int videoWidth;
    private int videoHeight;

    /** The size of the video the cover stands for. */
    public void oOOOO(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }
}

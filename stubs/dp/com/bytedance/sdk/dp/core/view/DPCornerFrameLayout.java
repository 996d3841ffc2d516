// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// A layout with rounded corners (square here).
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPCornerFrameLayout extends FrameLayout {
    public DPCornerFrameLayout(Context context) {
        super(context);
    }

    public DPCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float[] radius;

    /** The corner radii are kept; the stand-in draws square corners. */
    public void setRadius(float[] radius) {
        this.radius = radius;
    }

    /** One radius for all four corners. */
    public void setRadius(int radius) {
        this.radius = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }
}

// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// An image view (shown with square corners here).
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPRoundImageView extends ImageView {
    public DPRoundImageView(Context context) {
        super(context);
    }

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final int[] radii = new int[4];

    /** Corner radii are kept; the stand-in draws square corners. */
    public void setCornerRadius(int radius) {
        java.util.Arrays.fill(radii, radius);
    }

    public void setCornerTopLeftRadius(int radius) { radii[0] = radius; }

    public void setCornerTopRightRadius(int radius) { radii[1] = radius; }

    public void setCornerBottomRightRadius(int radius) { radii[2] = radius; }

    public void setCornerBottomLeftRadius(int radius) { radii[3] = radius; }
}

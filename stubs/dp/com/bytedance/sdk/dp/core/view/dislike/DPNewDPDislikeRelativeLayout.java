// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The dislike dialog's layout.
package com.bytedance.sdk.dp.core.view.dislike;

import dislike.ui.dialog.OutsideTouchLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DPNewDPDislikeRelativeLayout extends RelativeLayout {
    public DPNewDPDislikeRelativeLayout(Context context) {
        super(context);
    }

    public DPNewDPDislikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DPPageFlipper pageFlipper;
    private boolean clipAnimationEnable;
    private boolean fromBottomToTop;
    private int drawingClip;

    public void setClipAnimationEnable(boolean enable) {
        clipAnimationEnable = enable;
    }

    public void setFromBottomToTop(boolean fromBottom) {
        fromBottomToTop = fromBottom;
    }

    private OutsideTouchLayout.Listener callback;

    /** Told of a touch outside the dialog's content. */
    public void setCallback(OutsideTouchLayout.Listener callback) {
        this.callback = callback;
    }

    public void setDrawingClip(int clip) {
        drawingClip = clip;
        invalidate();
    }
}

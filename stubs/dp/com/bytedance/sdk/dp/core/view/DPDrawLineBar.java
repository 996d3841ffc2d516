// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The loading line of a draw item; draws nothing here.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.animation.ValueAnimator;
import android.animation.ObjectAnimator;
import android.util.AttributeSet;
import android.view.View;

public class DPDrawLineBar extends View {
    public DPDrawLineBar(Context context) {
        super(context);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The line and the animators that the draw page drives itself. */
    public View OooooOo = this;
    public View oO0Oo0Oo = this;
    public ValueAnimator o00Oo000 = ValueAnimator.ofFloat(0f, 1f);
    public ObjectAnimator o00oOo00;
    public ObjectAnimator oOoOo00O;
    public ValueAnimator.AnimatorUpdateListener o0Ooo0O = animation -> invalidate();

    /** Shows the loading line. */
    public void oOOOO() {
        setVisibility(View.VISIBLE);
    }

    /** Hides the loading line. */
    public void oO0oo0O() {
        setVisibility(View.GONE);
    }
}

// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// A layout that would close its page on a side swipe; the stand-in only lays out its children.
package com.bytedance.sdk.dp.core.view.swipe;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPSwipeBackLayout extends FrameLayout {
    public DPSwipeBackLayout(Context context) {
        super(context);
    }

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told about the swipe; every callback does nothing unless overridden. */
    public interface oO0oo0O {
        default void a() { }

        default void a(int state) { }

        default void b() { }

        default void oO0OOOO0(int edge, float percent) { }
    }

    private oO0oo0O listener;
    private boolean enableGesture = true;
    private boolean enableShadow = true;

    public void oOOOO(oO0oo0O listener) {
        this.listener = listener;
    }

    public void setContentView(View content) {
        if (content.getParent() == null) {
            addView(content);
        }
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void setEnableShadow(boolean enable) {
        enableShadow = enable;
    }
}

// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// A draggable layer of the draw page: a plain layout.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawDragView extends FrameLayout {
    public DPDrawDragView(Context context) {
        super(context);
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the view has been dragged away. */
    public interface oOOOO {
        void a();
    }

    private oOOOO listener;

    public void setListener(oOOOO listener) {
        this.listener = listener;
    }
}

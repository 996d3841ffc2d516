// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The layer of like animations; the stand-in animates nothing.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.base.widget.like.LikeAnimController;

public class DPLikeAnimLayout extends FrameLayout {
    public DPLikeAnimLayout(Context context) {
        super(context);
    }

    public DPLikeAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told about like gestures; the app's handler carries its own members. */
    public interface oOOOO {
    }

    private boolean canShowLikeAnim;

    public void setCanShowLikeAnim(boolean can) {
        canShowLikeAnim = can;
    }

    /** The running like animations; the stand-in runs none, so this stays null. */
    public LikeAnimController oOoOo00O;
    private oOOOO listener;

    public void setListener(oOOOO listener) {
        this.listener = listener;
    }
}

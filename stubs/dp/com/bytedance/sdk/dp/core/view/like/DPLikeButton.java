// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// A like button: a plain layout.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.number.anim.LikeButtonHelper;

public class DPLikeButton extends FrameLayout {
    public DPLikeButton(Context context) {
        super(context);
    }

    public DPLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the button shows "liked". */
    public boolean oOoOo00O;

    public void setLiked(boolean liked) {
        oOoOo00O = liked;
        setSelected(liked);
    }

    /** Plays the like animation; the stand-in has none. */
    public void oOOOO() {
    }

    /** A tap tells the listener like or unlike, from the state the button shows. */
    public void setOnLikeListener(final LikeButtonHelper.OnLikeListener listener) {
        setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (oOoOo00O) {
                    listener.onUnlike(DPLikeButton.this);
                } else {
                    listener.onLike(DPLikeButton.this);
                }
            }
        });
    }
}

/*
 * Shows a music icon inside a box that spins continuously while music plays, and drives a
 * DPPeriscopeLayout child that emits floating notes. playMusic starts or resumes the spin and
 * restarts the chain that spawns notes. stopMusic cancels both, recycles the note views and clears
 * the icon. All three child views come from the inflated layout, and playMusic uses the note
 * layout without a null check.
 */
package com.bytedance.sdk.dp.core.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;

public class DPMusicLayout extends FrameLayout {
    public FrameLayout boxLayout;
    public ImageView iconView;
    public DPPeriscopeLayout periscopeLayout;

    /**
     * Start angle for the next rotate animator that is created. The update listener writes the
     * animated fraction (0 to 1) here, and stopMusic resets it to 0.
     */
    public float rotation = 0;
    public ObjectAnimator rotateAnimator;

    public DPMusicLayout(Context context) {
        super(context);
        initView(context);
    }

    public DPMusicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPMusicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void playMusic() {
        // An existing animator is resumed; otherwise a new one is created and started.
        if (rotateAnimator != null) {
            rotateAnimator.resume();
        } else {
            rotateAnimator = createRotateAnimator();
        }

        // Each note takes 3 s to travel, and a new one spawns every 800 ms.
        periscopeLayout.duration = 3000;
        periscopeLayout.interval = 800;

        // spawnNoteTask reposts itself, so pending callbacks are cleared first to keep just one
        // spawn chain running. The first note waits 0, 100, 200 or 300 ms.
        periscopeLayout.handler.removeCallbacksAndMessages(null);
        periscopeLayout.handler.postDelayed(periscopeLayout.spawnNoteTask, periscopeLayout.random.nextInt(4) * 100);
    }

    public void stopMusic() {
        if (rotateAnimator != null) {
            // The animator is detached and dropped so that the next playMusic builds a fresh one
            // instead of resuming this one.
            rotateAnimator.setTarget(null);
            rotateAnimator.removeAllListeners();
            rotateAnimator.removeAllUpdateListeners();
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (boxLayout != null) {
            boxLayout.clearAnimation();
            boxLayout.setRotation(0);
        }
        if (periscopeLayout != null) {
            // Children are recycled in place: they stay attached but are faded out and queued for
            // reuse.
            int count = periscopeLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                periscopeLayout.recycleView(periscopeLayout.getChildAt(i));
            }
            periscopeLayout.handler.removeCallbacksAndMessages(null);
            periscopeLayout.handler.removeCallbacks(periscopeLayout.spawnNoteTask);
        }
        if (iconView != null) {
            iconView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        rotation = 0;
    }

    public final void initView(Context context) {
        View view = inflate(context, R.layout.ttdp_view_music_layout, this);
        boxLayout = view.findViewById(R.id.ttdp_view_music_layout_box);
        iconView = view.findViewById(R.id.ttdp_view_music_layout_icon);
        periscopeLayout = view.findViewById(R.id.ttdp_view_music_layout_note);
    }

    public final ObjectAnimator createRotateAnimator() {
        // Makes one full turn every 8 s at constant speed, restarting forever, beginning from the
        // stored rotation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(boxLayout, "Rotation", rotation, rotation + 360);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(8000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                rotation = fraction;
            }
        });

        animator.start();

        return animator;
    }
}

package app.number.anim;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import common.adapter.AdapterListener;

/**
 * The draw screen's first-draw guide: a dimmed layer over the screen with a swipe-up hint. With
 * animation the hint floats up and back until the layer is tapped, which removes it.
 */
public class NumberAnimator {
    public final FrameLayout layer;
    public final TextView hint;
    public AdapterListener listener;
    public ObjectAnimator animator;

    public NumberAnimator(Context context) {
        layer = new FrameLayout(context);
        layer.setBackgroundColor(0x99000000);
        hint = new TextView(context);
        hint.setText(R.string.draw_guide_tip);
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(18);
        layer.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void show(boolean animate, ViewGroup parent) {
        parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (animate) {
            animator = ObjectAnimator.ofFloat(hint, "translationY", 0f, -120f);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
        }
    }

    public void dismiss() {
        if (animator != null) {
            animator.cancel();
        }
        if (layer.getParent() instanceof ViewGroup) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }
}

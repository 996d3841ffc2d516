/*
 * Maps an integer animated value onto the bar's OooooOo view in two phases. From 1 to 100 it fades
 * the view in while scaleX grows to 0.8; from 101 to 200 it fades the view out while scaleX grows
 * on to 1.
 */
package app.number.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.bytedance.sdk.dp.core.view.DPDrawLineBar;

public class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DPDrawLineBar bar;

    public AlphaScaleUpdateListener(DPDrawLineBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int value = (int)animator.getAnimatedValue();
        if (value > 0 && value <= 100) {
            View view = bar.OooooOo;
            float alpha = value / 100f;
            view.setAlpha(alpha);
            bar.OooooOo.setScaleX(alpha * 0.8f);
        } else if (value > 100 && value <= 200) {
            // Value 150 gives 0.5, so alpha is 0.5 and scaleX is 0.9; a value of 0 or above 200
            // changes nothing.
            float alpha = (value - 100f) / 100f;
            bar.OooooOo.setAlpha(1 - alpha);
            bar.OooooOo.setScaleX(0.8f + alpha * 0.2f);
        }
    }
}

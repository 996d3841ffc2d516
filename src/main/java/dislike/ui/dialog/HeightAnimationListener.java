/*
 * Animator listener that resizes the dialog's page container to each animated height and,
 * depending on its flags, shifts the content vertically so it tracks the size change.
 */
package dislike.ui.dialog;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DislikeDialog host;
    public final int startHeight;
    public final int endHeight;
    public final boolean animateBelow;
    public final int offset;
    public final float targetView;
    public final float targetOffset;

    public HeightAnimationListener(DislikeDialog host,
                                   int startHeight,
                                   int endHeight,
                                   boolean animateBelow,
                                   int offset,
                                   float targetView,
                                   float targetOffset) {
        this.host = host;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.animateBelow = animateBelow;
        this.offset = offset;
        this.targetView = targetView;
        this.targetOffset = targetOffset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams parentLayoutParams = host.pageFlipper.getLayoutParams();
        parentLayoutParams.height = progress;
        host.pageFlipper.setLayoutParams(parentLayoutParams);
        // Equal heights would make the divisor below zero, so only the height is applied.
        if (startHeight == endHeight) {
            return;
        }
        // Fraction of the way still left: start 400, end 200, progress 300 gives 100/200 = 0.5; it
        // runs from 1 at the start to 0 at the end.
        float percent = (float) ((1.0 * Math.abs(progress - endHeight)) / Math.abs(startHeight - endHeight));
        // A nonzero offset scales it by the remaining fraction; without one, content below moves
        // by the remaining height difference; with neither flag nor offset, the position is left
        // alone.
        if (animateBelow && offset != 0) {
            host.setContentPosition(targetView, offset * percent + targetOffset);
        } else if (animateBelow) {
            host.setContentPosition(targetView, targetOffset - (progress - endHeight));
        } else if (offset != 0) {
            host.setContentPosition(targetView, offset * percent + targetOffset);
        }
    }
}

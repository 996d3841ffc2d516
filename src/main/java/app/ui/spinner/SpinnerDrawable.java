/*
 * Draws a twelve-spoke loading spinner. One capsule-shaped path is built for the current bounds
 * and stamped twelve times at 30-degree steps with rising alpha. A repeating ValueAnimator drives
 * the rotation of the whole pattern in 30-degree ticks and invalidates the drawable on each
 * update. start and stop attach and detach this drawable as the animator's listener.
 */
package app.ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class SpinnerDrawable extends BaseSpinnerDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int cachedHeight = 0;
    public int cachedWidth = 0;
    public Path circlePath = new Path();
    public ValueAnimator animator;
    public int rotation = 0;

    public SpinnerDrawable() {
        // A null interpolator gives linear timing; 30 to 3600 over ten seconds is ten full turns
        // per cycle, restarting forever.
        this.animator = ValueAnimator.ofInt(30, 3600);
        this.animator.setDuration(10000L);
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(1);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int iWidth = bounds.width();
        int iHeight = bounds.height();
        // The spoke radius is width/22 but never below 1 px; for example, width 88 gives 4, so the
        // capsule runs from x 64 to 88 at the vertical center.
        float fMax = Math.max(1.0f, ((float) iWidth) / 22.0f);
        // The path is rebuilt only when the bounds size changes, not on every frame.
        if (this.cachedWidth != iWidth || this.cachedHeight != iHeight) {
            this.circlePath.reset();
            this.circlePath.addCircle(((float) iWidth) - fMax, ((float) iHeight) / 2.0f, fMax, Path.Direction.CW);
            this.circlePath.addRect(((float) iWidth) - (5.0f * fMax), (((float) iHeight) / 2.0f) - fMax, ((float) iWidth) - fMax, (((float) iHeight) / 2.0f) + fMax, Path.Direction.CW);
            this.circlePath.addCircle(((float) iWidth) - (5.0f * fMax), ((float) iHeight) / 2.0f, fMax, Path.Direction.CW);
            this.cachedWidth = iWidth;
            this.cachedHeight = iHeight;
        }
        canvas.save();
        canvas.rotate((float) this.rotation, ((float) iWidth) / 2.0f, ((float) iHeight) / 2.0f);
        for (int i = 0; i < 12; i++) {
            // Alpha starts at 85 and rises by 17 for each spoke, producing the fading tail.
            this.paint.setAlpha((i + 5) * 17);
            // Rotations accumulate within the saved state, so twelve 30-degree steps cover the
            // full circle before restore.
            canvas.rotate(30.0f, ((float) iWidth) / 2.0f, ((float) iHeight) / 2.0f);
            canvas.drawPath(this.circlePath, this.paint);
        }
        canvas.restore();
    }

    @Override
    public void start() {
        // The guard prevents the update listener from being added twice while the animator is
        // running.
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public void stop() {
        if (this.animator.isRunning()) {
            // Removing the listeners stops further rotation updates and invalidations after the
            // cancel.
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division snaps the angle down to a multiple of 30, so the spinner jumps spoke by
        // spoke; for example, 95 becomes 90.
        this.rotation = (((Integer) valueAnimator.getAnimatedValue()).intValue() / 30) * 30;
        invalidateSelf();
    }
}

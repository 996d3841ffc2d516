/*
 * On each frame of an integer ValueAnimator, passes the animated value to the dialog's content
 * view as its drawing clip, then invalidates and requests layout so it redraws.
 */
package dislike.ui.dialog;

import android.animation.ValueAnimator;

/**
 * 按动画值更新内容区域的绘制裁剪高度
 */
public class ClipAnimatorListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final DislikeDialog dialog;

    public ClipAnimatorListener(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int clip = (int) animation.getAnimatedValue();
        dialog.contentView.setDrawingClip(clip);
        dialog.contentView.invalidate();
        dialog.contentView.requestLayout();
    }
}

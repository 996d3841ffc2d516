/*
 * Spawns small music-note images that float along a curved path from near the bottom edge to the
 * top, fading, scaling and tilting as they go. spawnNoteTask takes a view from the recycle queue
 * or adds a new child, starts a ValueAnimator on it, and reposts itself on the main-looper handler
 * every interval ms. The animator is stored as the view's plain tag and a NoteAnimatorUpdater
 * under a keyed tag. recycleView clears both and returns the view to the queue. duration and
 * interval must be set before spawning starts, as DPMusicLayout does.
 */
package com.bytedance.sdk.dp.core.view;

import app.number.anim.BezierEvaluator;
import app.ui.support.DisplayUtils;
import app.ui.support.MessageHandler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

public class DPPeriscopeLayout extends FrameLayout implements MessageHandler.MessageCallback {
    public static final int DEFAULT_STATE = 0;

    /**
     * Measured size, cached in onMeasure together with the layout direction, for computing note
     * paths.
     */
    public int width;
    public int height;
    public int noteWidth;
    public int noteHeight;
    public boolean isRtl;

    /**
     * Note views that finished or were stopped. They remain children of this layout and are reused
     * before new ones are created.
     */
    public Queue<ImageView> recycledViews;

    public FrameLayout.LayoutParams noteLayoutParams;
    public Random random = new Random();
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);

    public Drawable[] noteDrawables;
    public int duration;
    public int interval;

    public DPPeriscopeLayout(Context context) {
        super(context);
        initResources();
    }

    public DPPeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public DPPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    public final void recycleView(View view) {
        // A null tag means the view has no running animation or was already recycled, so a view is
        // never queued twice.
        if (view == null || view.getTag() == null) {
            return;
        }

        recycledViews.add((ImageView) view);
        ValueAnimator va = (ValueAnimator) view.getTag();
        if (va != null) {
            va.setTarget(null);
            va.cancel();
            va.removeAllListeners();
            va.removeAllUpdateListeners();
        }

        int tagId = R.id.ttdp_id_draw_video_music;
        if (view.getTag(tagId) instanceof NoteAnimatorUpdater) {
            NoteAnimatorUpdater animatorUpdater = (NoteAnimatorUpdater) view.getTag(tagId);
            if (animatorUpdater != null) {
                // Cutting the updater's view reference makes any late update return without
                // touching the view.
                animatorUpdater.view = null;
            }
        }

        // Resets the view to the look a note has at the start of its animation: fully transparent
        // and at 0.3 scale.
        view.setAlpha(0);
        view.setScaleX(0.3f);
        view.setScaleY(0.3f);
        view.setRotation(0f);
        // Clearing the tag marks the view as recycled for both recycleView and
        // NoteAnimatorUpdater.
        view.setTag(null);
    }

    public final void initResources() {
        recycledViews = new LinkedList<>();
        noteDrawables = new Drawable[3];
        Drawable drawable1 = getResources().getDrawable(R.drawable.ttdp_music_note1);
        Drawable drawable2 = getResources().getDrawable(R.drawable.ttdp_music_note2);
        Drawable drawable3 = getResources().getDrawable(R.drawable.ttdp_music_note3);
        noteDrawables[0] = drawable1;
        noteDrawables[1] = drawable2;
        noteDrawables[2] = drawable3;

        // Every note is sized from the first drawable, and each note view gets twice that size in
        // each dimension.
        noteHeight = drawable1.getIntrinsicHeight();
        noteWidth = drawable1.getIntrinsicWidth();
        noteLayoutParams = new LayoutParams(noteWidth * 2, noteHeight * 2);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the spawn chain so that no note is posted to a detached view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();
        height = getMeasuredHeight();

        isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    // No messages are handled here.
    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Counts spawned notes so the drawables cycle 0, 1, 2, 0, and so on.
     */
    public int drawIndex = 0;
    public Runnable spawnNoteTask = new Runnable() {
        @Override
        public void run() {
            ImageView view;
            if (!recycledViews.isEmpty()) {
                view = recycledViews.poll();
            } else {
                view = new ImageView(getContext());
                view.setLayoutParams(noteLayoutParams);
                addView(view);
            }

            view.setImageDrawable(noteDrawables[drawIndex++ % 3]);

            float x1 = DisplayUtils.dpToPx(48);
            float x2 = DisplayUtils.dpToPx(20);
            float x3 = DisplayUtils.dpToPx(20);

            // In rtl the horizontal control positions are mirrored across the width, less 20dp.
            if (isRtl) {
                x1 = width - x1 - x3;
                x2 = width - x2 - x3;
            }
            // p0 and p1 configure the evaluator; the animation itself runs from p2 to p3.
            PointF p0 = new PointF(x1, height - noteHeight - DisplayUtils.dpToPx(8));
            PointF p1 = new PointF(x2, DisplayUtils.dpToPx(51));

            // The note starts at the right edge (left in rtl) just above the bottom. It ends at
            // the top edge, 12 to 41 dp from the left, or at the mirrored position in rtl.
            PointF p2 = new PointF(isRtl ? noteWidth - x3 : width - noteWidth, height - noteHeight - DisplayUtils.dpToPx(2));
            PointF p3 = new PointF(isRtl ? width - x3 - DisplayUtils.dpToPx((random.nextInt(30) + 12)) : DisplayUtils.dpToPx((random.nextInt(30) + 12)), 0);
            BezierEvaluator te = new BezierEvaluator(p0, p1);
            ValueAnimator valueAnimator = ValueAnimator.ofObject(te, p2, p3);
            NoteAnimatorUpdater animatorUpdater = new NoteAnimatorUpdater(view);
            valueAnimator.addUpdateListener(animatorUpdater);
            valueAnimator.setTarget(view);
            // Both tags are needed: recycleView reads the plain tag to cancel the animator and the
            // keyed tag to detach the updater.
            view.setTag(R.id.ttdp_id_draw_video_music, animatorUpdater);
            valueAnimator.setDuration(duration);
            view.setTag(valueAnimator);
            valueAnimator.start();

            if (handler != null) {
                // The task reposts itself, so notes keep appearing until the handler's callbacks
                // are removed.
                handler.postDelayed(this, interval);
            }
        }
    };

    /**
     * Moves a note to each animated point and sets its alpha, scale and rotation from the
     * animation fraction.
     */
    public class NoteAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
        public View view;
        public int xDirection;
        public int yDirection;

        public NoteAnimatorUpdater(View view) {
            this.view = view;
            // Random signs choose which way a note tilts in each half of its flight.
            xDirection = random.nextBoolean() ? 1 : -1;
            yDirection = random.nextBoolean() ? 1 : -1;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            try {
                // Updates stop once the view has been recycled or detached from this updater.
                if (view == null || view.getTag() == null) {
                    return;
                }
                PointF pointF = (PointF) animation.getAnimatedValue();
                view.setX(pointF.x);
                view.setY(pointF.y);

                float fraction = animation.getAnimatedFraction();

                // Up to 0.7, alpha rises from 0 to 0.9 and scale from 0.3 to 0.6; at 0.35 both are
                // 0.45.
                if (fraction <= 0.7f) {
                    view.setAlpha(fraction / 0.7f * 0.9f);
                    view.setScaleX(fraction / 0.7f * 0.3f + 0.3f);
                    view.setScaleY(fraction / 0.7f * 0.3f + 0.3f);
                } else if (fraction <= 0.8) {
                    view.setAlpha(0.9f);
                    view.setScaleX(0.6f);
                    view.setScaleY(0.6f);
                } else if (fraction <= 1) {
                    view.setAlpha(0.9f * (1 - (fraction - 0.8f) / 0.2f));
                    view.setScaleX((fraction - 0.8f) / 0.2f * 0.1f + 0.6f);
                    view.setScaleY((fraction - 0.8f) / 0.2f * 0.1f + 0.6f);
                    // On the final frame the view is recycled instead of being rotated.
                    if ((1 - fraction) < 1e-10) {
                        recycleView(view);
                        return;
                    }
                }

                // Rotation reaches 20 degrees times xDirection at the midpoint, then adds up to 20
                // times yDirection, ending at 0 or ±40 degrees.
                if (fraction <= 0.5f) {
                    view.setRotation((fraction / 0.5f * 20f * xDirection));
                } else {
                    view.setRotation(((fraction - 0.5f) / 0.5f * 20f * yDirection + xDirection * 20));
                }
            } catch (Throwable e) {
            }
        }
    }
}

/*
 * Draws a narrow zigzag strip whose three bend points swing sideways as a progress value changes.
 * setProgress stores the value and invalidates the view, and onDraw rebuilds the path from that
 * stored value on each draw. The top and bottom points shift one way while the middle point shifts
 * the opposite way.
 */
package com.bytedance.sdk.dp.core.view.videocard;

import app.ui.support.DisplayUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.bytedance.sdk.dp.R;

/**
 * 视频卡片刷新动画的 View
 */
public class DPRVideoCardRefreshView extends FrameLayout {
    /**
     * Maximum sideways shift in pixels, reached when progress is 1; all of these positions are
     * converted from dp once, when the class loads.
     */
    public static final int SWING_OFFSET = DisplayUtils.dp2px(3.0F);
    public static final int CENTER_X = DisplayUtils.dp2px(5.0F);
    public static final int TOP_Y = DisplayUtils.dp2px(0.0F);
    public static final int MID_Y = DisplayUtils.dp2px(17.0F);
    public static final int BOTTOM_Y = DisplayUtils.dp2px(34.0F);
    public Paint paint;
    public Path path;
    public float progress;
    public Point topPoint = new Point(CENTER_X, TOP_Y);
    public Point midPoint = new Point(CENTER_X, MID_Y);
    public Point bottomPoint = new Point(CENTER_X, BOTTOM_Y);

    public DPRVideoCardRefreshView(Context context) {
        super(context);
        initPaint();
    }

    public DPRVideoCardRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DPRVideoCardRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public float getProgress() {
        return progress;
    }

    public final void initPaint() {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(8);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.ttdp_video_card_load_anim_color));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 随着进度变化，修改折线各点的左右偏移量
        topPoint.set(CENTER_X + (int) (SWING_OFFSET * progress), TOP_Y);
        midPoint.set(CENTER_X - (int) (SWING_OFFSET * progress), MID_Y);
        bottomPoint.set(CENTER_X + (int) (SWING_OFFSET * progress), BOTTOM_Y);

        path.reset();
        path.moveTo(topPoint.x, topPoint.y);
        path.lineTo(midPoint.x, midPoint.y);
        path.lineTo(bottomPoint.x, bottomPoint.y);
        // The path returns up through the same points shifted 8 px right, so the closed shape is
        // an 8 px wide strip; because the paint uses fill style, its stroke width and cap do not
        // change it.
        path.lineTo(bottomPoint.x + 8, bottomPoint.y);
        path.lineTo(midPoint.x + 8, midPoint.y);
        path.lineTo(topPoint.x + 8, topPoint.y);
        canvas.clipPath(path);
        canvas.drawPath(path, paint);
    }


    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        // Requests a redraw so that onDraw recomputes the points from the new value.
        invalidate();
    }
}

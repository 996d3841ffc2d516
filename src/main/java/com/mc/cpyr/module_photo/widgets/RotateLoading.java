/*
 * Custom view that draws a loading spinner made of two opposite arcs, each with an offset shadow
 * copy. The constructor reads colour, width, shadow offset, visibility and start angles from XML
 * attributes. onSizeChanged builds the arc and shadow rectangles that onDraw relies on. Each
 * onDraw call advances both angles by 10 degrees and grows or shrinks the sweep, then calls
 * invalidate to schedule the next frame.
 */
package com.mc.cpyr.module_photo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.crypto.base64.StringDecoder;

import app.camera.module.core.R;

public class RotateLoading extends View {
    public int color = Color.WHITE;
    public int loadingWidth = dpToPx(6);
    public int shadowOffset = dpToPx(2);
    public boolean visible = true;
    public Paint paint;
    public RectF arcRect;
    public RectF shadowRect;
    public float sweepAngle;
    /**
     * The two defaults are 180 degrees apart, so the arcs start on opposite sides of the circle.
     */
    public int topDegree = 10;
    public int bottomDegree = 190;
    public boolean increasing = true;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.RotateLoading);
        color = a.getColor(R.RotateLoading_loading_color, color);
        loadingWidth = (int) a.getDimension(R.RotateLoading_loading_width, loadingWidth);
        shadowOffset = (int) a.getDimension(R.RotateLoading_shadow_offset, shadowOffset);
        visible = a.getBoolean(R.RotateLoading_loading_visible, visible);
        topDegree = a.getInt(R.RotateLoading_loading_top_degree, 10);
        bottomDegree = a.getInt(R.RotateLoading_loading_bottom_degree, 190);
        // Recycling returns the TypedArray to the system once all attributes have been read.
        a.recycle();

        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(loadingWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * The cast truncates; for example, 6 dp at density 2.0 gives 12 px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!visible) return;

        // The shadow pass uses its own parsed colour, so the paint is set back to the main colour
        // before the main arcs are drawn.
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 120)));
        canvas.drawArc(shadowRect, topDegree, sweepAngle, false, paint);
        canvas.drawArc(shadowRect, bottomDegree, sweepAngle, false, paint);

        paint.setColor(color);
        canvas.drawArc(arcRect, topDegree, sweepAngle, false, paint);
        canvas.drawArc(arcRect, bottomDegree, sweepAngle, false, paint);

        topDegree += 10;
        bottomDegree += 10;
        // Wrapping applies only above 360, so 360 itself is kept and the next step, 370, becomes
        // 10.
        topDegree = topDegree > 360 ? topDegree - 360 : topDegree;
        bottomDegree = bottomDegree > 360 ? bottomDegree - 360 : bottomDegree;

        // The sweep starts at 10 and grows by 2.5 per frame, reaching exactly 160 after 60 frames.
        // It then shrinks by 5 per frame back to 10 over 30 frames. Both step sizes are exact in
        // float, so the equality checks below are hit.
        if (increasing) {
            if (sweepAngle < 160) {
                sweepAngle += 2.5;
                invalidate();
            }
        } else {
            if (sweepAngle > 10) {
                sweepAngle -= 5;
                invalidate();
            }
        }

        if (sweepAngle == 160 || sweepAngle == 10) {
            increasing = !increasing;
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sweepAngle = 10;
        // For example, with w = h = 100 and loadingWidth 6, the arc rectangle spans 12 to 88. With
        // shadowOffset 2, the shadow rectangle spans 14 to 90, shifted down and right by 2.
        arcRect = new RectF(loadingWidth * 2, loadingWidth * 2, w - loadingWidth * 2, h - loadingWidth * 2);
        shadowRect = new RectF(loadingWidth * 2 + shadowOffset, loadingWidth * 2 + shadowOffset, w - loadingWidth * 2 + shadowOffset, h - loadingWidth * 2 + shadowOffset);
    }

    /**
     * onDraw resets the paint from this field, so the new colour shows on the next frame.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The value is given in dp. It only affects the shadow rectangle when onSizeChanged builds it
     * again.
     */
    public void setShadowOffset(int shadowOffset) {
        this.shadowOffset = dpToPx(shadowOffset);
    }

    public void setWidth(int width) {
        this.loadingWidth = dpToPx(width);
        paint.setStrokeWidth(width);
    }
}

/*
 * Draws a back-arrow chevron as a stroked path: from the top centre, to the left edge at
 * mid-height, then to the bottom centre. The path is rebuilt on every draw from the current size
 * and padding. The color and width setters update the shared Paint and schedule a redraw.
 */
package com.bytedance.sdk.dp.core.view;

import app.ui.support.DisplayUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Desc: Back view
 */
public class DPBackView extends View {

    public Paint paint = new Paint();
    public Path path = new Path();
    public int lineWidth = DisplayUtils.dpToPx(2);

    public DPBackView(Context context) {
        super(context);
        initPaint();
    }

    public DPBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DPBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * The corner radius is half the stroke width, which rounds the chevron's tip; with the default
     * 2dp width that radius is 1dp.
     */
    public final void initPaint() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#E6FFFFFF"));
        paint.setStrokeWidth(lineWidth);
        paint.setPathEffect(new CornerPathEffect((float) lineWidth / 2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Each end is inset by the stroke width so the stroke, which spreads half its width past
        // the path, stays inside the view. Example: a 24×24 view with no padding and lineWidth 4
        // gives the path (12,4) → (4,12) → (12,20).
        float paddingV = lineWidth;
        path.reset();
        path.moveTo((float) w / 2, getPaddingTop() + paddingV);
        path.lineTo(getPaddingLeft() + paddingV, (float) h / 2);
        path.lineTo((float) w / 2, h - getPaddingBottom() - paddingV);
        canvas.drawPath(path, paint);
    }

    /**
     * postInvalidate lets this be called off the UI thread.
     */
    public void setLineColor(int color) {
        paint.setColor(color);
        postInvalidate();
    }

    /**
     * The CornerPathEffect is rebuilt as well, because its radius was fixed from the old width.
     */
    public void setLineWidth(int width) {
        this.lineWidth = width;
        paint.setStrokeWidth(this.lineWidth);
        paint.setPathEffect(new CornerPathEffect((float) lineWidth / 2));
        postInvalidate();
    }
}

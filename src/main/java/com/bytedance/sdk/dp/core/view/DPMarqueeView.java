/*
 * Draws one line of text that scrolls sideways in an endless loop, with copies placed end to end
 * across the view width. The constructor reads speed, color, size and shadow from XML attributes.
 * setText measures the text, and onMeasure sizes the height to one text line and records the
 * layout direction. onDraw moves scrollOffset by the time elapsed since the last frame. While
 * state is 0, each onDraw posts another invalidate, so drawing keeps going until stop() sets state
 * to 2.
 */
package com.bytedance.sdk.dp.core.view;

import base.lang.text.StringUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.sdk.dp.R;

public class DPMarqueeView extends View {
    public TextPaint paint;

    public String text;
    public float textWidth;
    /**
     * Horizontal shift of the repeated text in pixels; the modulo in onDraw keeps it between minus
     * and plus textWidth.
     */
    public float scrollOffset;
    // 0 while scrolling
    public int state;

    public boolean isRtl;
    /**
     * Scroll speed in pixels per second.
     */
    public float speed = 50;
    /**
     * Uptime of the last scrolling frame; 0 means the next frame only records the time and does
     * not move the text.
     */
    public long lastDrawTime;

    public DPMarqueeView(Context context) {
        this(context, null);
    }

    public DPMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DPMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new TextPaint();
        paint.setAntiAlias(true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DPMarqueeView);
        // Read as a dimension, so an XML speed value is converted to pixels; it is 50 when the
        // attribute is absent.
        speed = ta.getDimensionPixelSize(R.styleable.DPMarqueeView_ttdp_speed, 50);
        int color = ta.getColor(R.styleable.DPMarqueeView_ttdp_text_color, 0xFFFFFFFF);
        // The default is 12sp in pixels, rounded: at scaledDensity 3, 36 + 0.5 truncates to 36.
        int textSize = ta.getDimensionPixelSize(R.styleable.DPMarqueeView_ttdp_text_size, (int) (12 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f));
        int shadowColor = ta.getColor(R.styleable.DPMarqueeView_ttdp_text_shadow, 0xFF000000);
        ta.recycle();

        paint.setTextSize(textSize);
        paint.setShadowLayer(1, 1, 1, shadowColor);
        paint.setColor(color);

        state = 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height fits exactly one text line from ascent to descent; the width is whatever the
        // parent offers.
        int height = (int) (paint.descent() - paint.ascent());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);

        isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text) || textWidth == 0) {
            return;
        }

        long time = SystemClock.uptimeMillis();
        // Example: 16 ms at speed 50 moves the text 0.8 px, leftward unless rtl. Java % keeps the
        // sign of the offset, so the offset stays within (-textWidth, textWidth).
        if (lastDrawTime > 0) {
            // 1 for rtl, -1 otherwise
            float delta = (float) (time - lastDrawTime) * speed / 1000 * (isRtl ? 1 : -1);
            scrollOffset += delta;
            scrollOffset = scrollOffset % textWidth;
        }

        if (state == 0) {
            lastDrawTime = time;
        }

        // -1 for rtl, 1 otherwise
        int sign = isRtl ? -1 : 1;
        // In rtl the offset moves right, so one copy is drawn left of it to cover the left edge.
        float x = sign < 0 ? -textWidth : 0;
        // Copies are drawn textWidth apart until one would start at or past the right edge. With
        // width 300, textWidth 120 and offset -50, copies start at -50, 70 and 190.
        while ((x < getMeasuredWidth() - scrollOffset)) {
            // A baseline at -ascent puts the top of the text at y = 0.
            canvas.drawText(text, scrollOffset + x, -paint.ascent(), paint);
            x += textWidth;
        }

        if (state == 0) {
            postInvalidate();
        }
    }

    public void setText(String text) {
        // The text is padded before it is measured, so textWidth includes the padding between
        // copies. Resetting offset and time restarts the scroll from the start.
        this.text = StringUtils.pad(text, "    ");
        this.textWidth = paint.measureText(this.text);
        scrollOffset = 0;
        lastDrawTime = 0;
        requestLayout();
    }

    public void start() {
        if (state == 0) {
            return;
        }

        // From state 1 the offset and last time are kept; from state 2 both are reset so scrolling
        // begins from the start.
        if (state == 1) {
            state = 0;
            postInvalidate();
        } else if (state == 2) {
            scrollOffset = 0;
            lastDrawTime = 0;
            state = 0;
            postInvalidate();
        }
    }

    public void stop() {
        // Resetting and invalidating redraws the text at rest at offset 0.
        state = 2;

        scrollOffset = 0;
        lastDrawTime = 0;
        postInvalidate();
    }

    public void setTextSize(int size) {
        // size is in sp and is converted like the XML default: 14 at scaledDensity 3 gives 42.
        int textSize = (int) (size * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
        paint.setTextSize(textSize);
        if (text != null) {
            this.textWidth = paint.measureText(text);
        }

        requestLayout();
        postInvalidate();
    }
}

/*
 * An ImageView drawn on an oval ShapeDrawable, with elevation and border width scaled by screen
 * density. Colour changes repaint the oval's Paint rather than replacing the background.
 */
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;


public class DPRCircleView extends ImageView {

    public int borderWidth;

    public DPRCircleView(Context context) {
        this(context, null);
    }

    public DPRCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final float density = getContext().getResources().getDisplayMetrics().density;
        // This is 3.5 dp in pixels, truncated to an int, so a density of 2.0 gives 7. The
        // constructor only stores it.
        borderWidth = (int) (3.5f * density);

        final ShapeDrawable circle = new ShapeDrawable(new OvalShape());

        setElevation(density * 4.0f);

        circle.getPaint().setColor(-328966);

        setBackground(circle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only a ShapeDrawable background is recoloured, which keeps the oval shape. Any other
        // background makes this call do nothing.
        if (getBackground() instanceof ShapeDrawable) {
            final Paint paint = ((ShapeDrawable) getBackground()).getPaint();

            paint.setColor(color);
        }
    }

    /**
     * Resolves the colour resource through ContextCompat and applies it the same way.
     */
    public void setBackgroundColorRes(int res) {
        setBackgroundColor(ContextCompat.getColor(getContext(), res));
    }
}

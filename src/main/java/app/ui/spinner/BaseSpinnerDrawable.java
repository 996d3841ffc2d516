/*
 * Base for spinner drawables that owns one filled, anti-aliased Paint; alpha and color-filter
 * changes go straight to that paint for subclasses to draw with.
 */
package app.ui.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class BaseSpinnerDrawable extends Drawable {
    public Paint paint;

    public BaseSpinnerDrawable() {
        Paint paint2 = new Paint();
        this.paint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        // -5592406 is 0xFFAAAAAA, an opaque light gray.
        this.paint.setColor(-5592406);
    }

    @Override
    public void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the spokes are drawn with partial alpha.
        return -3;
    }
}

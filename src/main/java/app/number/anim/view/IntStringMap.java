/*
 * Pairs a drawable with its index and row and derives offsets from an angle in radians. x is the
 * horizontal reach, clamped to the rect, dy is twice the rise along it, and slope is dy negated.
 */
package app.number.anim.view;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 保存图片及其按角度计算出的偏移量
 *
 */
public class IntStringMap {
    public Drawable drawable;
    public int index;
    public int row;
    public double x;
    public double dy;
    public double slope;

    public IntStringMap(Drawable drawable, int index, int row, Rect rect, double angle) {
        this.drawable = drawable;
        this.index = index;
        this.row = row;
        double reach = rect.height() / Math.tan(angle);
        double start = index;
        // With angle π/4, height 100, right 500 and index 50: reach is 100, end is 150, x is 100,
        // dy is -200 and slope is 200.
        double end = Math.min(Math.max(0.0D, reach + start), rect.right);
        double startRow = row;
        double width = end - start;
        double endRow = startRow - Math.tan(angle) * width;

        this.x = width;
        this.dy = (endRow - startRow) * 2.0D;
        this.slope = -this.dy;
    }
}

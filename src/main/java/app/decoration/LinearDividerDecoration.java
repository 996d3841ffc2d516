/*
 * Leaves a fixed gap after each item of a linear list and paints a solid divider inside that gap.
 * getItemOffsets reserves size pixels below items when orientation is VERTICAL and to their right
 * otherwise. onDraw paints into the same strip, measured from each child's decorated bounds. Both
 * methods do nothing when divider is null.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class LinearDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int size;
    /**
     * Scratch rectangle refilled for every child in onDraw.
     */
    public final Rect bounds = new Rect();
    public int orientation;
    /**
     * Nonzero values replace the parent's left and right inset; only the vertical branch of onDraw
     * reads them.
     */
    public int startPadding;
    public int endPadding;

    public LinearDividerDecoration(int orientation) {
        // Any other value leaves the field at its default 0, which equals LinearLayout.HORIZONTAL.
        if (orientation == LinearLayout.HORIZONTAL || orientation == LinearLayout.VERTICAL) this.orientation = orientation;
        // One pixel, not one dp.
        size = 1;
        divider = new ColorDrawable(Color.parseColor("#000000"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0,0, orientation == LinearLayout.VERTICAL ? 0 : size, orientation == LinearLayout.VERTICAL ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) return;
        if (orientation == LinearLayout.VERTICAL) {
            if (parent.getChildCount() == 0) return;
            // Saving lets restore drop the padding clip afterwards.
            c.save();
            final int left;
            final int right;
            if (parent.getClipToPadding()) {
                left = startPadding != 0 ? startPadding : parent.getPaddingLeft();
                right = endPadding != 0 ? parent.getWidth() - endPadding : parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = startPadding != 0 ? startPadding : 0;
                right = endPadding != 0 ? parent.getWidth() - endPadding : parent.getWidth();
            }
            // The loop stops one short, so the last attached child gets no divider. Decorated
            // bounds include the offset, so bottom - size falls inside the reserved gap. Adding
            // the translation keeps the line on a moving child.
            int childCount = parent.getChildCount() - 1;
            View child;
            int topEdge, bottom;
            for (int i = 0; i < childCount; i++) {
                child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, bounds);
                bottom = bounds.bottom + Math.round(child.getTranslationY());
                topEdge = bottom - size;
                divider.setBounds(left, topEdge, right, bottom);
                divider.draw(c);
            }
            c.restore();
        } else {
            if (parent.getChildCount() == 0) return;
            c.save();
            // Unlike the vertical branch, these edges ignore startPadding and endPadding.
            final int top;
            final int bottom;
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }
            int childCount = parent.getChildCount() - 1;
            View child;
            int right, leftEdge;
            for (int i = 0; i < childCount; i++) {
                child = parent.getChildAt(i);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                right = bounds.right + Math.round(child.getTranslationX());
                leftEdge = right - size;
                divider.setBounds(leftEdge, top, right, bottom);
                divider.draw(c);
            }
            c.restore();
        }
    }


    /**
     * Replaces the drawable outright; size and orientation are unchanged.
     */
    public void setColor(int color) {
        this.divider = new ColorDrawable(color);
    }
}

/*
 * Spaces and paints grid dividers for a RecyclerView with one GradientDrawable. getItemOffsets
 * reserves dividerSize pixels to the right of an item, below it, or both. The choice depends on
 * the item's adapter position, the span count and, for staggered grids, the orientation. onDraw
 * paints a horizontal strip under each attached child, then a vertical strip beside it. Both
 * methods read the span count through getSpanCount.
 */
package app.decoration;

import app.ui.support.DisplayUtils;
import solvevik.utils.SolveVikUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

/**
 * Grid divider for GridLayoutManager and StaggeredGridLayoutManager; offsets go only on the
 * right and bottom edges.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only the first constructor tints it; the second keeps the drawable's own color. Both strips
     * in onDraw are painted with it.
     */
    public final GradientDrawable divider;
    /**
     * Divider thickness in pixels, used both as the offset reserved in getItemOffsets and as the
     * strip width in onDraw.
     */
    public final int dividerSize;

    /**
     * A null context falls back to SolveVikUtils.appContext; the drawable must be a GradientDrawable
     * or the cast throws.
     */
    public GridDividerDecoration(Context context, int color, int sizeDp) {
        if (context == null) {
            context = SolveVikUtils.appContext;
        }
        this.divider = (GradientDrawable) context.getResources().getDrawable(R.drawable.ttdp_gird_divider);
        this.divider.setColor(color);
        this.dividerSize = DisplayUtils.dpToPx(sizeDp);
    }

    public GridDividerDecoration(Context context) {
        if (context == null) {
            context = SolveVikUtils.appContext;
        }
        this.divider = (GradientDrawable) context.getResources().getDrawable(R.drawable.ttdp_gird_divider);
        this.dividerSize = DisplayUtils.dpToPx(1.0f);
    }

    /**
     * Returns the span count of a grid or staggered grid layout manager, otherwise -1. Callers use
     * it as a modulus, so 0 would throw.
     */
    public final int getSpanCount(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return -1;
    }

    @Override
    public void getItemOffsets(Rect rect, int i, RecyclerView recyclerView) {
        // For other layout managers spanCount is -1, but neither test below reaches a modulus for
        // them, so they fall through to both offsets.
        int spanCount = getSpanCount(recyclerView);
        // The adapter must be set, since its item count is read without a null check.
        int itemCount = recyclerView.getAdapter().getItemCount();
        boolean onlyBottom = true;
        // 第一种情况只留右侧间距，第二种只留底部间距，其余两侧都留
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager ? i >= itemCount - (itemCount % spanCount) : (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) && (((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getOrientation() == 1 ? i >= itemCount - (itemCount % spanCount) : (i + 1) % spanCount == 0)) {
            rect.set(0, 0, this.dividerSize, 0);
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Reached only when the first test failed, so with 7 items and 3 spans, positions 2 and 5
        // end a row and get bottom only.
        if (!(layoutManager instanceof GridLayoutManager ? (i + 1) % spanCount == 0 : (layoutManager instanceof StaggeredGridLayoutManager) && (((StaggeredGridLayoutManager) layoutManager).getOrientation() == 1 ? (i + 1) % spanCount == 0 : i >= itemCount - (itemCount % spanCount)))) {
            onlyBottom = false;
        }
        if (onlyBottom) {
            rect.set(0, 0, 0, this.dividerSize);
            return;
        }
        // The remaining items, e.g. positions 0, 1, 3 and 4 above, get both offsets.
        int size = this.dividerSize;
        rect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        ViewGroup.MarginLayoutParams layoutParams;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            int left = childAt.getLeft() - layoutParams.leftMargin;
            // The strip runs dividerSize past the right margin, so it also covers the corner where
            // it meets the vertical strip of the second pass.
            int right = childAt.getRight() + layoutParams.rightMargin + this.dividerSize;
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            int dividerBottom = this.dividerSize + bottom;
            GradientDrawable gradientDrawable = this.divider;
            if (gradientDrawable != null) {
                gradientDrawable.setBounds(left, bottom, right, dividerBottom);
                this.divider.draw(canvas);
            }
        }
        // Second pass: a vertical strip right of each child. Positions in the last column get no
        // width, e.g. 2, 5, 8 for 3 spans.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt2 = recyclerView.getChildAt(i);
            layoutParams = (RecyclerView.LayoutParams) childAt2.getLayoutParams();
            int top = childAt2.getTop() - layoutParams.topMargin;
            int bottom2 = childAt2.getBottom() + layoutParams.bottomMargin;
            int right2 = childAt2.getRight() + layoutParams.rightMargin;
            int dividerRight = this.dividerSize + right2;
            // NO_POSITION (-1) gives (-1 + 1) % spanCount == 0, so that view draws nothing. With a
            // span of -1 every child draws.
            int spanCount = getSpanCount(recyclerView);
            if (spanCount > 0 && (recyclerView.getChildAdapterPosition(childAt2) + 1) % spanCount == 0) {
                dividerRight = right2;
            }
            GradientDrawable gradientDrawable2 = this.divider;
            if (gradientDrawable2 != null) {
                gradientDrawable2.setBounds(right2, top, dividerRight, bottom2);
                this.divider.draw(canvas);
            }
        }
    }
}

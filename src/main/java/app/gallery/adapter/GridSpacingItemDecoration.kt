/*
 * Sets per-item offsets for a GridLayoutManager grid, splitting the spacing by column index so
 * that neighbouring columns together always leave a gap of spacing.
 */
package app.gallery.adapter

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager as HeadlineNativeRenderView

class GridSpacingItemDecoration(
    var spacing: Int = 8,
    var includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    // 分割线画笔
    val dividerPaint: Paint = Paint().apply {
        color = -1        // 白色
        alpha = (0.6f * 255).toInt() // 60% 透明度
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only a missing layout manager returns early; any layout manager that is not a grid one
        // makes the cast throw.
        val layoutManager = parent.layoutManager as HeadlineNativeRenderView? ?: return
        val spanCount = layoutManager.spanCount
        val position = parent.getChildLayoutPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // 边缘包含
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only the first row gets a top offset; lower rows are spaced by the bottom offset of
            // the row above.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // 边缘不包含
            outRect.left = column * spacing / spanCount
            // With spacing 8 and 3 columns, the left/right offsets are 0/6, 2/3 and 5/0, so the
            // outer edges get nothing and the inner gaps are 8.
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }

}

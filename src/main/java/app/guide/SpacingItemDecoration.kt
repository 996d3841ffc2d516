/*
 * Adds spacing to a two-column staggered grid by splitting a horizontal gap between the columns
 * and adding a gap under each item.
 */
package app.guide

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

// 自定义 Decoration 添加间距
class SpacingItemDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val position = layoutParams.spanIndex

        // 将 dp 转换为像素
        val spacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

        // spacing is in dp. For example, 8 dp at density 2 gives 16 px, so an even-span item gets
        // 8 px on its right and an odd-span item 8 px on its left, which makes a 16 px gap.
        if (position % 2 == 0) {  // 假设是两列布局
            outRect.left = 0
            outRect.right = spacingPx / 2
        } else {
            outRect.left = spacingPx / 2
            outRect.right = 0
        }
        outRect.bottom = spacingPx
    }
}

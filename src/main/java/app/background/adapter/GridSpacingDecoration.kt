/*
 * Sets each grid cell's outer margins from its column index so the spacing between cells is equal.
 * With includeEdge, the outer left and right edges, the top of the first row and the bottom of
 * every row also get the full spacing. Without it, only the gaps between neighbouring cells are
 * filled.
 */
package app.background.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 作用：这是一个GridView的分割线类.
 * 实现精髓：rect的作用是当前子View的上、下、左、右外边；
 * 因此，当使用一个变量保存，Rect的上下左右值时，我们就可以使用自定义布局辅佐，使之可以自定义 Item 之间的间隔
 */
class GridSpacingDecoration(
        var spacing: Int,
        var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint().apply {
        color = Color.WHITE
        // Gives 153, since 0.6 × 255 is truncated by toInt.
        alpha = (0.6F * 255).toInt()
        style = Paint.Style.FILL
    }


    /**
     * 此方法会在每个 item 建立时，进行回调
     *
     * @param outRect item 对应的 padding 对象
     * @param view    item 对应的 ItemView
     * @param parent  层叠容器 RecyclerView 对象
     * @param state   RecyclerView 内部状态，包含建立时的各种状态
     */
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // A null layout manager leaves outRect unchanged, and any other kind of manager makes this
        // cast throw.
        val layoutManager = parent.layoutManager as GridLayoutManager?
        layoutManager?.apply {
            val column = spanCount
            val childPosition = parent.getChildLayoutPosition(view)
            // Deriving the column from the position assumes each item spans one column; for
            // example, with 3 columns, position 7 is column 1.
            val itemColumnIndex = childPosition % column
            if (includeEdge) {
                //左右间距
                outRect.left = spacing - itemColumnIndex * spacing / column
                outRect.right = (itemColumnIndex + 1) * spacing / column
                //顶部间距
                if (childPosition < column) {
                    outRect.top = spacing
                }
                //底部间距
                outRect.bottom = spacing
            } else {
                //左右间距
                outRect.left = itemColumnIndex * spacing / column
                outRect.right = spacing - (itemColumnIndex + 1) * spacing / column
                //顶部间距
                if (childPosition >= column) {
                    outRect.top = spacing
                }
            }
        }
    }

}

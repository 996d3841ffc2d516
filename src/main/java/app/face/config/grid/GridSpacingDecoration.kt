/*
 * Spaces the items of a staggered grid: each item gets a full gap below it and half a gap on its
 * inner side, so two neighbouring columns are one full gap apart.
 */
package app.face.config.grid

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast assumes a StaggeredGridLayoutManager, and items from another layout manager
        // throw ClassCastException.
        val spanIndex = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex;
        // The spacing is read as dp and converted with system metrics on every call. At 8 dp and
        // density 2 this gives 16 px, so even spans get right 8, odd spans get left 8, and both
        // get bottom 16.
        val spacingPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            spacing.toFloat(),
            Resources.getSystem().displayMetrics).toInt()
        if (spanIndex %2 == 0) {
            outRect.left = 0;
            outRect.right = spacingPixels/2;
        } else {
            outRect.left = spacingPixels/2;
            outRect.right = 0;
        }
        outRect.bottom = spacingPixels;
    }
}

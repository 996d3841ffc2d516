/*
 * Button that centres its compound icon and label as one block. Before normal drawing it adds the
 * label width, the left or else right drawable's width and the drawable padding. It then pads and
 * shifts the canvas so that the block sits in the middle.
 */
package app.widget9

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class IconTextButton(
    ctx: Context,
    attrs: AttributeSet
) : AppCompatButton(ctx, attrs) {

    override fun onDraw(canvas: Canvas?) {
        val drawables = compoundDrawables
        if (drawables != null) {
            val drawable = drawables.getOrNull(0) ?: drawables.getOrNull(2)!!
            val textWidth = paint.measureText(text.toString())
            val drawablePadding: Int = compoundDrawablePadding
            val drawableWidth: Int = drawable.intrinsicWidth
            val bodyWidth = textWidth + drawableWidth + drawablePadding

            setPadding(0, 0, (width - bodyWidth).toInt(), 0)
            // 图标与文字整体水平居中
            val alignX = (width - bodyWidth) / 2
            canvas?.translate(alignX, 0f)
        }
        super.onDraw(canvas)
    }

}

/*
 * Draws the button's left compound drawable, or the right one if there is no left one, centred
 * together with its text. Before the normal draw it adds up the drawable width, the drawable
 * padding and the measured text width. It puts the leftover width into right padding, then shifts
 * the canvas by half of that leftover.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    /**
     * 添加图片后，画面的变化
     * @param canvas
     */
    override fun onDraw(canvas: Canvas?) {
        //获取按钮上的drawable
        val drawables: Array<Drawable?>? = compoundDrawables
        if (drawables != null) {
            // Slot 0 of compoundDrawables is the left drawable and slot 2 is the right one, so the
            // left drawable wins when both are set.
            var drawable: Drawable? = null
            //获取左边drawable
            if (drawables.get(0) != null) {
                drawable = drawables.get(0)
            }
            //获取右边drawable
            if (drawable == null && drawables.get(2) != null) {
                drawable = drawables.get(2)
            }
            //获得 drawable 的宽度
            val intrinsicWidth: Float = drawable!!.intrinsicWidth.toFloat()
            //textview使用的paint
            val paint: TextPaint = getPaint()
            //获得textview中text的长度
            val bodyWidth: Float = paint.measureText(text.toString())
            //计算drawable与text之间的间距
            val drawablePadding: Float = getCompoundDrawablePadding().toFloat()
            //计算文本的宽度(图片宽度+间距宽度+字体宽度)
            val textWidth: Float = bodyWidth + intrinsicWidth + drawablePadding

            //（总宽度 - 文字宽度）/ 2  即居中展示时,需要偏移的距离
            setPadding(0, 0, (width - textWidth).toInt(), 0)
            // Example: width 300, text 100, drawable 24, padding 8 give a block of 132, a right
            // padding of 168 and dx 84, so the block spans 84 to 216.
            val dx: Float = (width - textWidth) / 2
            //将按钮上的内容移动
            canvas?.translate(dx, 0F)
        }
        // The base class draws onto the canvas that was already shifted, so the drawable and text
        // appear moved by dx.
        super.onDraw(canvas)
    }
}

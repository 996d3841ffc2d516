package app.dialog.core.drawable.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A dialog background: a rounded rectangle of one colour, drawn [setMargin] pixels inside its bounds. */
class AdBase(context: Context?, color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val radius = 8 * (context?.resources?.displayMetrics?.density ?: 1f)
    private val box = RectF()
    private var margin = 0

    fun setMargin(margin: Int) {
        this.margin = margin
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        box.set(bounds)
        box.inset(margin.toFloat(), margin.toFloat())
        canvas.drawRoundRect(box, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

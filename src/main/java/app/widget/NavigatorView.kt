package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.changebg.drawable.DrawableHolder

/**
 * The change-background editor's canvas (view image_sticker of change_bg_activity_edit): it draws the
 * pictures put on it, each fitted into the view and centred, the last one on top.
 */
class NavigatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Whether the pictures are locked against editing (the page sets it; this canvas has no touch editing). */
    var isAllowSaveState = false

    /** When true the picture last put on is drawn with a frame, as the one being edited. */
    var drawEnabled = false

    /** The picture being edited (the last one put on), or null. */
    var selection: DrawableHolder? = null

    private val holders = ArrayList<DrawableHolder>()
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    /** Puts a picture on the canvas; position 1 places it in the centre (the only placement callers ask for). */
    fun setDrawable(holder: DrawableHolder, position: Int) {
        holders.add(holder)
        selection = holder
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (holder in holders) {
            val bounds = fit(holder)
            holder.drawable.bounds = bounds
            holder.drawable.draw(canvas)
            if (drawEnabled && holder === selection) {
                canvas.drawRect(bounds, framePaint)
            }
        }
    }

    // the picture scaled to fit the view, keeping its proportions, centred
    private fun fit(holder: DrawableHolder): Rect {
        val w = holder.drawable.intrinsicWidth.takeIf { it > 0 } ?: width
        val h = holder.drawable.intrinsicHeight.takeIf { it > 0 } ?: height
        if (w == 0 || h == 0) return Rect(0, 0, width, height)
        val scale = minOf(width.toFloat() / w, height.toFloat() / h)
        val dw = (w * scale).toInt()
        val dh = (h * scale).toInt()
        val left = (width - dw) / 2
        val top = (height - dh) / 2
        return Rect(left, top, left + dw, top + dh)
    }
}

/*
 * Fills its bounds with color and reports a square intrinsic size equal to width; a color of 0
 * skips drawing entirely.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class SolidRectDrawable(val width: Int) : Drawable() {
  val height = width
  /**
   * Paint and Rect are created on first use through the factory objects, so a drawable that never
   * draws with a nonzero color never allocates them.
   */
  private val paint by lazy(PaintFactory)
  var color = 0
  val rect by lazy(RectFactory)

  override fun draw(canvas: Canvas) {
    if (color == 0) return
    paint.color = color
    rect.set(bounds)
    rect.left += 0
    rect.top += 0
    rect.right += 0
    rect.bottom += 0
    canvas.drawRect(rect, paint)
  }

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(cf: ColorFilter?) {
  }

  override fun getOpacity(): Int {
    return PixelFormat.TRANSPARENT
  }

  override fun getIntrinsicWidth(): Int {
    return width
  }

  override fun getIntrinsicHeight(): Int {
    return height
  }
}

/*
 * Drawable that fills its bounds with one solid colour, using rounded corners when cornerRadius
 * exceeds 1 px and a plain rectangle otherwise. onBoundsChange copies the bounds into a float rect
 * that draw and getOutline use for the rounded case. getOutline mirrors draw's choice, so shadows
 * and clipping follow the same shape as the fill.
 */
package app.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import contextHelper.DensityUtils

class RoundRectDrawable(context: Context?, color: Int) : Drawable() {

  private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
  var color = color
  var scale = 1F
  /**
   * Defaults to 2 dp converted to pixels, or 5 px with no context; the setter invalidates only
   * when the value actually changes.
   */
  var cornerRadius = if (context != null)  DensityUtils.dp2px(context, 2).toFloat() else  5f
    set(value) {
      if (field != value) {
        field = value
        invalidateSelf()
      }
    }
  private val bounds = RectF()
  private val padding = Rect()
  private val size: Point = Point()

  init {
    paint.style = Paint.Style.FILL
  }

  override fun draw(canvas: Canvas) {
    paint.color = color
    // A colour of 0 is fully transparent, so drawing is skipped.
    if (paint.color == 0) {
      return
    }
    if (cornerRadius > 1.0f) {
      canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
    } else {
      canvas.drawRect(getBounds(), paint)
    }
  }

  override fun setAlpha(alpha: Int) {
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }

  override fun getIntrinsicWidth(): Int {
    // Falls back to 35 px while size holds no positive width.
    return if (size.x <= 0) 35 else size.x
  }

  override fun getIntrinsicHeight(): Int {
    return if (size.y <= 0) 35 else size.y
  }

  override fun onStateChange(state: IntArray?): Boolean {
    return false
  }

  override fun getOutline(outline: Outline) {
    if (cornerRadius > 1.0f) {
      outline.setRoundRect(
        bounds.left.toInt(),
        bounds.top.toInt(),
        bounds.right.toInt(),
        bounds.bottom.toInt(),
        cornerRadius
      )
    } else {
      outline.setRect(getBounds())
    }
    outline.alpha = 1f
  }

  override fun getPadding(paddingRect: Rect): Boolean {
    // Padding is reported only when all four sides are nonzero; for example, left 0 with the other
    // sides 4 does not qualify.
    if (padding.left != 0 && padding.top != 0 && padding.right != 0 && padding.bottom != 0) {
      paddingRect.set(padding);
      return true
    }
    return super.getPadding(padding)
  }

  override fun isStateful(): Boolean {
    return super.isStateful()
  }

  val stateAttrs: IntArray = intArrayOf(android.R.attr.state_pressed)

  override fun onBoundsChange(bounds: Rect?) {
    super.onBoundsChange(bounds)
    if (bounds != null) {
      this.bounds.set(bounds)
    }
  }

}

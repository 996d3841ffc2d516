/*
 * Supplies a new empty Rect on each call, usable as a lazy initializer.
 */
package app.ui.drawable

import android.graphics.Rect

object RectFactory : () -> Rect {
  override fun invoke(): Rect = Rect()
}

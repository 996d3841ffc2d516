/*
 * Supplies a fresh default Paint on each call, usable as a lazy initializer.
 */
package app.ui.drawable

import android.graphics.Paint

object PaintFactory : () -> Paint {
  override fun invoke(): Paint = Paint()
}

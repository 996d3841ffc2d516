/*
 * Converts density-independent pixels to whole pixels using the application's display density.
 */
package app.util

import app.base.AppComponentHolder.baseAppComponent

object DimensionUtil
{
  // Adding 0.5 before truncating rounds positive results to the nearest pixel: 3dp at density 1.5
  // gives 4.5, plus 0.5 is 5.0, so 5.
  fun dpToPx(dp : Float) : Int
    = (dp * (
        baseAppComponent
          .application
          .resources
          .displayMetrics
          .density) + 0.5f).toInt()
}

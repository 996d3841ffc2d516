/*
 * When the search field gains focus, runs a 400 ms integer animation between two density-scaled
 * sizes, feeds each value to a width update listener, and hands a step that hides the middle text
 * and search button and shows the close button to another animator listener.
 */
package app.cleanup.installtime

import android.animation.ValueAnimator
import android.view.View
import app.base.AppComponentHolder
import app.manager.ui.AppManagerActivity

class FocusExpandListener(private val owner: AppManagerActivity) : View.OnFocusChangeListener {
  override fun onFocusChange(view: View, z: Boolean) {
    // Only the focused state starts an animation; losing focus does nothing here.
    if (AppManagerActivity.getSearchEditText(owner).isFocused()) {
      val runnable: () -> Unit = {
        AppManagerActivity.getMiddleTextLayout(owner).setVisibility(View.GONE)
        AppManagerActivity.getSearchButton(owner).setVisibility(View.GONE)
        AppManagerActivity.getSearchCloseButton(owner).setVisibility(View.VISIBLE)
      }

      // Scales 120 by the returned density and adds 0.5 before truncating, so density 2.0 gives
      // 240.
      val min = (120f * OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oo0O0oOO(
        byteArrayOf(), 197,
        AppComponentHolder.baseAppComponent.application().getResources()
      ).density + 0.5f).toInt()
      val osiImagenDevice = (333.0f * OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oo0O0oOO(
        byteArrayOf(), 197,
        AppComponentHolder.baseAppComponent.application().getResources()
      ).density + 0.5f).toInt()
      val ofInt = ValueAnimator.ofInt(min, osiImagenDevice).setDuration(400)
      ofInt.addUpdateListener(SearchWidthUpdateListener(owner))
      ofInt.addListener(AboutClickListener(runnable))
      ofInt.start()
    }
  }
}

/*
 * Waits for the action button's next layout, then attaches the animation overlay if the fragment
 * is still visible.
 */
package app.popup.scenes.pre

class LayoutChangeListener(val fragment: PopupScenesPreFragment) :
   android.view.View.OnLayoutChangeListener {
  override fun onLayoutChange(
    v: android.view.View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // Removed first so the overlay is attached only on this first layout pass.
    v.removeOnLayoutChangeListener(this)
    if (fragment.isVisible) fragment.sceneView = fragment.presenter.attachAnimation(
        fragment.binding.actionConstraintLayou,
        fragment.binding.actionButton,
        size = 130f
    )
  }

}

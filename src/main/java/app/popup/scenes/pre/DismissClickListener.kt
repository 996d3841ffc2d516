/*
 * Handles a tap on the fragment's action button by logging an event under the view model's state
 * name, then calling the dismiss callback.
 */
package app.popup.scenes.pre

import app.anim.overlay.Tracker
import app.crypto.base64.StringDecoder

class DismissClickListener(
  val fragment: PopupScenesPreFragment
) : android.view.View.OnClickListener {
  override fun onClick(v: android.view.View?) {
    Tracker.logEvent(
        fragment.viewModel.state.name.orEmpty(),
        mapOf(StringDecoder.decode(byteArrayOf(), 123) to StringDecoder.decode(byteArrayOf(), 166))
    )
    fragment.onDismiss?.accept(fragment, fragment.viewModel.item.scene.autoDismiss)
    // Clearing it makes a later tap or the timeout skip the callback.
    fragment.onDismiss = null
  }

}

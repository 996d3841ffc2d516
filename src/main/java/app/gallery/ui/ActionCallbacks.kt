/*
 * Wraps two lambdas as a ConfirmListener: delete runs the confirm action and onCancel runs the
 * cancel action.
 */
package app.gallery.ui

import app.album.guide.ui.ConfirmListener

internal class ActionCallbacks(
    private val `action`: () -> Unit,
    private val `cancelAction`: () -> Unit,
) : ConfirmListener {
  public override fun delete() {
    action()
  }

  public override fun onCancel() {
    cancelAction()
  }
}
